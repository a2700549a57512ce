/*
 * Draws the start screen that lists every hero from the model. Clicking a name selects that hero,
 * and the highlight, description and OK button appear on the next redraw. OK stores the hero in
 * the state and switches to the hero's starting city.
 */
package sk.melmerix.kingdomtalent.view.top;

import java.awt.Color;
import java.awt.Graphics;

import sk.melmerix.kingdomtalent.model.api.Hero;
import sk.melmerix.kingdomtalent.view.View;
import sk.melmerix.kingdomtalent.view.ViewManager;

/**
 * Vyber hrdinu na zaciatku hry.
 */
public class HeroSelectView extends View {
    /**
     * Remains null until a name is clicked; while it is null, no description or OK button is
     * drawn.
     */
    Hero selectedHero = null;

    public HeroSelectView(ViewManager manager) {
        super(manager);
    }

    @Override
    public void draw(Graphics g) {
        super.draw(g);

        drawBackground(g, Color.WHITE);

        drawHeading(g, "Hrdinovia", DISPLAY_CENTER, 40);

        drawText(g, "Vyberte si hrdinu tejto hry:", 40, 100);

        int y = 150;
        for (Hero hero : getModel().getHeroes()) {
            // The yellow band is painted before the name so the text sits on top of it; it spans
            // the 30 pixels above the baseline.
            if (selectedHero == hero) {
                drawHighlight(g, 50, y - 30, 700, 30);
            }
            drawTextClickable(g, hero.getName(), 100, y, new Runnable() {
                @Override
                public void run() {
                    selectedHero = hero;
                }
            });
            // Rows are 40 pixels apart starting at baseline 150, so the third hero is drawn at
            // 230.
            y += 40;
        }

        if (selectedHero != null) {
            drawTextMulti(g, selectedHero.getDescription(), 40, y + 20, 720);

            drawButtonOk(g, 650, 550,new Runnable() {
                @Override
                public void run() {
                    // setHero sets the current city, which CityView reads in its constructor, so
                    // this order is required.
                    getState().setHero(selectedHero);
                    getManager().showTopView(new CityView(getManager()));
                }
            });
        }
    }
}

/*
 * Draws a popup that offers travel to another city. "Cestuj" spends one day, moves the hero there
 * and replaces the whole view stack with that city's view. "Storno" only removes this popup.
 */
package sk.melmerix.kingdomtalent.view.popup;

import java.awt.Graphics;

import sk.melmerix.kingdomtalent.Resources;
import sk.melmerix.kingdomtalent.model.api.City;
import sk.melmerix.kingdomtalent.view.View;
import sk.melmerix.kingdomtalent.view.ViewManager;
import sk.melmerix.kingdomtalent.view.top.CityView;

public class CityTravelView extends View {
    City city;

    public CityTravelView(ViewManager manager, City city) {
        super(manager);
        this.city = city;
    }

    @Override
    public void draw(Graphics g) {
        super.draw(g);

        g.setColor(Resources.Colors.CITY);
        g.fillRect(100, 100, 600, 400);

        drawHeading(g, city.getName(), DISPLAY_CENTER, 140);

        drawButtonAction(g, "Cestuj", 400, 450, new Runnable() {
            @Override
            public void run() {
                getState().nextDay();
                // The city must be set before the CityView is built, because CityView reads the
                // current city when it is constructed; reversing these lines would show the old
                // city.
                getState().setCurrentCity(city);
                getManager().showTopView(new CityView(getManager()));
            }
        });

        drawButtonCancel(g, 550, 450, new Runnable() {
            @Override
            public void run() {
                getManager().close();
            }
        });
    }
}

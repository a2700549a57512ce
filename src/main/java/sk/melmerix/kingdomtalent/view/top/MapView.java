/*
 * Draws the country map with the status and every city at grid positions, ringing the current city
 * in yellow. Clicking the current city opens its CityView. Clicking any other city stacks a
 * CityTravelView popup on top, and confirming that popup performs the actual travel.
 */
package sk.melmerix.kingdomtalent.view.top;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import sk.melmerix.kingdomtalent.Resources;
import sk.melmerix.kingdomtalent.model.api.City;
import sk.melmerix.kingdomtalent.view.View;
import sk.melmerix.kingdomtalent.view.ViewManager;
import sk.melmerix.kingdomtalent.view.popup.CityTravelView;

/**
 * Mapa krajiny so vsetkymi mestami.
 */
public class MapView extends View {
    public MapView(ViewManager manager) {
        super(manager);
    }

    @Override
    public void draw(Graphics g) {
        super.draw(g);

        drawBackgroundImage(g, Resources.getImage(Resources.Images.MAP));

        drawStatus(g);

        for (City city : getModel().getCities()) {
            drawCity(g, city);
        }
    }

    private void drawCity(Graphics g, final City city) {
        int x = coordinateX(city.getX());
        int y = coordinateY(city.getY());

        // The ring is drawn first so the icon or fallback oval covers its centre.
        if (city == getState().getCurrentCity()) {
            g.setColor(Color.YELLOW);
            g.fillOval(x - 50, y - 40, 100, 100);
        }

        // Cities without an icon get a black 80x60 oval in place of the image.
        if (city.getIcon() != null) {
            g.drawImage(Resources.getImage(city.getIcon()), x - 40, y - 30, null);
        } else {
            g.setColor(Color.BLACK);
            g.fillOval(x - 40, y - 30, 80, 60);
        }

        g.setFont(new Font("SansSerif", Font.PLAIN, 20));
        drawTextCentered(g, city.getName(), x, y + 50);

        // The click area is 80x80 centred on the city point.
        addClickable(x-40, y-40, 80, 80, new Runnable() {
            @Override
            public void run() {
                // Checked at click time against the state, not at draw time, so the choice follows
                // the current city even if it changed since the last redraw.
                if (getState().getCurrentCity() == city) {
                    getManager().showTopView(new CityView(getManager()));
                } else {
                    getManager().showPopupView(new CityTravelView(getManager(), city));
                }
            }
        });
    }

    /**
     * Grid units to pixels; a city at grid (3, 2) lands at (240, 120) through coordinateY.
     */
    private static int coordinateX(int x) {
        return x * 80;
    }

    private static int coordinateY(int y) {
        return y * 60;
    }
}

/*
 * Draws the top-level screen of the city the hero is in: background, day and gold status, city
 * name and every building. Each building gets a clickable area that opens a BuildingView popup
 * over this view. "Mapa" replaces the stack with the map.
 */
package sk.melmerix.kingdomtalent.view.top;

import java.awt.Color;
import java.awt.Graphics;

import sk.melmerix.kingdomtalent.Resources;
import sk.melmerix.kingdomtalent.model.api.Building;
import sk.melmerix.kingdomtalent.model.api.City;
import sk.melmerix.kingdomtalent.view.View;
import sk.melmerix.kingdomtalent.view.ViewManager;
import sk.melmerix.kingdomtalent.view.popup.BuildingView;

public class CityView extends View {
    /**
     * Runs after the super constructor has set the manager, so getState works here. The city is
     * fixed once per instance, which is why travel builds a new CityView.
     */
    private City city = getState().getCurrentCity();

    public CityView(ViewManager manager) {
        super(manager);
    }

    @Override
    public void draw(Graphics g) {
        super.draw(g);

        drawBackground(g, Resources.Colors.CITY);
        drawStatus(g);

        drawHeading(g, city.getName(), DISPLAY_CENTER, 40);

        for (Building building : city.getBuildings()) {
            drawBuilding(g, building);
        }

        drawTextClickable(g, "Mapa", 700, 50, new Runnable() {
            @Override
            public void run() {
                getManager().showMap();
            }
        });
    }

    private void drawBuilding(Graphics g, final Building building) {
        int x = coordinateX(building.getX());
        int y = coordinateY(building.getY());

        g.setColor(Color.BLUE);
        g.fillRect(x-40, y-40, 80, 20);
        g.fillRect(x-20, y-20, 40, 20);

        drawTextCentered(g, building.getName(), x, y + 30);

        // The 80x80 area spans from the top of the shapes to 40 pixels below the anchor point, so
        // it also covers the name drawn at y + 30.
        addClickable(x-40, y-40, 80, 80, new Runnable() {
            @Override
            public void run() {
                getManager().showPopupView(new BuildingView(getManager(), building));
            }
        });
    }

    /**
     * Converts grid units to pixels; for example a building at grid (5, 4) is drawn around pixel
     * (400, 240) via coordinateY.
     */
    private static int coordinateX(int x) {
        return x * 80;
    }

    private static int coordinateY(int y) {
        return y * 60;
    }
    
}

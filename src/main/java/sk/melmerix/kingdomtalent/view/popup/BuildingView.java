/*
 * Draws a popup panel holding one building's name and a close button. Closing removes the top view
 * from the manager's stack, which uncovers the view beneath, normally the CityView that opened
 * this popup.
 */
package sk.melmerix.kingdomtalent.view.popup;

import java.awt.Graphics;

import sk.melmerix.kingdomtalent.Resources;
import sk.melmerix.kingdomtalent.model.api.Building;
import sk.melmerix.kingdomtalent.view.View;
import sk.melmerix.kingdomtalent.view.ViewManager;

public class BuildingView extends View {
    private Building building;

    public BuildingView(ViewManager manager, Building building) {
        super(manager);

        this.building = building;
    }

    @Override
    public void draw(Graphics g) {
        // The base draw clears the clickable areas first, so only this frame's close button stays
        // active.
        super.draw(g);

        g.setColor(Resources.Colors.BUILDING);
        g.fillRect(100, 100, 600, 400);

        drawHeading(g, building.getName(), DISPLAY_CENTER, 140);

        drawButtonClose(g, 550, 450, new Runnable() {
            @Override
            public void run() {
                getManager().close();
            }
        });
    }
}

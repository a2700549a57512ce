package sk.melmerix.kingdomtalent.view;

import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

import sk.melmerix.kingdomtalent.model.api.Model;
import sk.melmerix.kingdomtalent.state.State;
import sk.melmerix.kingdomtalent.view.top.HeroSelectView;
import sk.melmerix.kingdomtalent.view.top.MapView;

/**
 * Triedaktora riadi pohlady aplikacie.
 */
public class ViewManager {

    /** Model datovo cenzralizovanej logiky. */
    Model model;

    /** Stav jadra aplikacie. */
    State state;

    /** Pohlady, ktore su aktualne v konaktnom stave aplikacie. */
    List<View> views = new ArrayList<View>();

    /**
     * Konstruktor pre manazovanie pohladov aplikacie.
     *
     * @param model Model aplikacie.
     * @param state Stav hracej mapy.
     */
    public ViewManager(Model model, State state) {
        this.model = model;
        this.state = state;

        // The hero selection is the only view at start.
        views.add(new HeroSelectView(this));
    }

    /**
     * Vykresli vsetky pohlady, ktore sa nachadzaju v stacku.
     * @param g Graficky kontext pre vykreslenie.
     */
    public void draw(Graphics g) {
        // Views are drawn in list order, so popups added later paint over the views below them.
        for (View view : views) {
            view.draw(g);
        }
    }

    /**
     * Nahlasi virtualne kliknutie na poziciu v aplikacii.
     *
     * @param x Suradnica X na ktoru sa kliklo.
     * @param y Suradnica Y na ktoru sa kliklo.
     */
    public void click(int x, int y) {
        // Only the topmost view gets clicks. This fails if the list is empty.
        views.get(views.size() - 1).click(x, y);
    }

    /**
     * Zobrazi mapu ako hlavny pohlad.
     */
    public void showMap() {
        // Drops every view, popups included, before showing the map.
        views.clear();
        views.add(new MapView(this));
    }

    /**
     * Zobrazi hlavny pohlad aplikacie.
     *
     * @param view Pohlad aplikacie.
     */
    public void showTopView(View view) {
        views.clear();
        views.add(view);
    }

    /**
     * Zobrazi view vnutri enginu ako popup. Tento view je nad hlavnym view.
     *
     * @param view Pohlad ktory ma byt zobrazeny ako popup.
     */
    public void showPopupView(View view) {
        views.add(view);
    }

    /**
     * Ukonci zobrazovanie aktualenho view.
     */
    public void close() {
        // Removes only the topmost view. Closing the last one leaves nothing to draw or click.
        views.remove(views.size() - 1);
    }
}

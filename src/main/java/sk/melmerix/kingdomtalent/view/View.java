package sk.melmerix.kingdomtalent.view;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import sk.melmerix.kingdomtalent.Display;
import sk.melmerix.kingdomtalent.model.api.Model;
import sk.melmerix.kingdomtalent.state.State;
import sk.melmerix.util.TextWrapper;

/**
 * Abstraktny pohlad zobrazovaneho zakladneho modelu
 */
public abstract class View {

    /**
     * Pozicia stredu obrazovky na osi X.
     */
    protected static final int DISPLAY_CENTER = 400;

    /** Pohlad, ku ktoremu je naviazana konkretna implementacia. */
    private ViewManager manager;

    /** Farba pre zobrazenie nadpisov */
    private Color headingColor = new Color(0x5a, 0x96, 0xe6);
    /** Farba pre zobrazenie textu */
    private Color normalColor = new Color(0x32, 0x50, 0x64);
    /** Farba pre zobrazenie klikatelnych poloziek */
    private Color clickableColor = new Color(0x0a, 0x8c, 0x28);

    /** Kesovany font pre zobrazenie nadpisov */
    private Font headingFont = null;
    /** Kesovany font pre zobrazenie textu */
    private Font normalFont = null;

    /** Zoznam miest na ktorych je mozne klikat. */
    private List<Clickable> clickables = new ArrayList<>();

    /**
     * Konstruktor pre akykovek pohlad zobrazeneeho modelu.
     *
     * @param manager Pohlad, ku ktoremu sa pripaja pohlad.
     */
    public View(ViewManager manager) {
        this.manager = manager;
    }

    public ViewManager getManager() {
        return manager;
    }

    /**
     * Prienik do modelu.
     *
     * @return Model zobrazenia.
     */
    public Model getModel() {
        return manager.model;
    }

    /**
     * Prienik do stavu aplikacie.
     *
     * @return Stav hracej mapy.
     */
    public State getState() {
        return manager.state;
    }

    /**
     * Vykreslenie pohladu
     *
     * @param g Graficky kontext pre vykreslenie.
     */
    public void draw(Graphics g) {
        // miesta na klik zrusime
        removeAllClickables();
    }

    /**
     * Ma byt volane ked sa klikne niekde na pohlad.
     *
     * @param x Suradnica X kliknutia.
     * @param y Suradnica Y kliknutia.
     */
    public void click(int x, int y) {
        // Areas are tried in the order they were added, and only the first area containing the
        // point runs. A click outside every area does nothing. Returning right after the action
        // means the loop never continues, even if the action changed this list.
        for (Clickable clickable : clickables) {
            if (clickable.area.contains(x, y)) {
                clickable.action.run();
                return;
            }
        }
    }

    /**
     * Font pre nadpis.
     *
     * @return font.
     */
    private synchronized Font getHeadingFont() {
        // Created lazily once. The method is synchronized so concurrent first calls share one
        // instance.
        if (headingFont == null) {
            headingFont = new Font("SansSerif", Font.BOLD, 40);
        }

        return headingFont;
    }

    /**
     * Font pre normalne pouzitie.
     *
     * @return font.
     */
    private synchronized Font getNormalFont() {
        if (normalFont == null) {
            normalFont = new Font("SansSerif", Font.PLAIN, 30);
        }

        return normalFont;
    }

    /**
     * Vyplni celu plochu zadanou farbou.
     *
     * @param g     Grafika.
     * @param color Farba kterou sa vypina
     */
    protected void drawBackground(Graphics g, Color color) {
        g.setColor(color);
        // The display is a fixed 800x600. DISPLAY_CENTER 400 is half of its width.
        g.fillRect(0, 0, Display.DISPLAY_WIDTH, Display.DISPLAY_HEIGHT);
    }

    /**
     * Vypise zadany obrazok na pozadie.
     *
     * @param g     Grafika.
     * @param image Obrazok pozadia
     */
    protected void drawBackgroundImage(Graphics g, Image image) {
        // Drawn at the image's own size from the origin, with no scaling to 800x600.
        g.drawImage(image, 0, 0, null);
    }

    /**
     * Vykresli obdlznikovu oblast.
     *
     * @param g Grafika.
     * @param x Suradnica X laveho horneho rohu.
     * @param y Suradnica Y laveho horneho rohu.
     * @param w Sirka oblasti.
     * @param h Vyska oblasti.
     */
    protected void drawHighlight(Graphics g, int x, int y, int w, int h) {
        g.setColor(Color.YELLOW);
        g.fillRect(x, y, w, h);
    }

    /**
     * Zobrazi aktualny stav v lavom hornom rohu.
     *
     * @param g Grafika.
     */
    protected void drawStatus(Graphics g) {
        drawText(g, "Den: " + getState().getDay(), 10, 50);
        drawText(g, "Zlato: " + getState().getGold(), 10, 90);
    }

    /**
     * Zobrazi text s danym nadpisom
     *
     * @param g          Grafika.
     * @param text       Text nadpisu.
     * @param xCenter    Pozicia osi X.
     * @param yBaseline  Pozicia osi Y.
     */
    protected void drawHeading(Graphics g, String text, int xCenter, int yBaseline) {
        g.setColor(headingColor);
        g.setFont(getHeadingFont());
        // The font is set first so the width is measured in the heading font. For example, text
        // 200 px wide with xCenter 400 starts at x 300. Integer division drops half a pixel on odd
        // widths.
        g.drawString(text, xCenter - g.getFontMetrics().stringWidth(text) / 2, yBaseline);
    }

    /**
     * Zobrazi text s danym nadpisom
     *
     * @param g          Grafika.
     * @param text       Text nadpisu.
     * @param x          Pozicia osi X.
     * @param yBaseline  Pozicia osi Y.
     */
    protected void drawText(Graphics g, String text, int x, int yBaseline) {
        g.setColor(normalColor);
        g.setFont(getNormalFont());
        g.drawString(text, x, yBaseline);
    }

    /**
     * Zobrazi text v strede s danym nadpisom
     *
     * @param g          Grafika.
     * @param text       Text nadpisu.
     * @param xCenter    Pozicia osi X.
     * @param yBaseline  Pozicia osi Y.
     */
    protected void drawTextCentered(Graphics g, String text, int xCenter, int yBaseline) {
        g.setColor(normalColor);
        g.setFont(getNormalFont());
        // Same centering as the heading, but measured in the normal font.
        g.drawString(text, xCenter - g.getFontMetrics().stringWidth(text) / 2, yBaseline);
    }

    /**
     * Zobrazi viacriadkovy text zalomeny na zadanu sirku
     *
     * @param g          Grafika.
     * @param text       Text nadpisu.
     * @param x          Pozicia osi X.
     * @param yBaseline  Pozicia osi Y.
     * @param width      Sirka vypisu.
     */
    protected void drawTextMulti(Graphics g, String text, int x, int yBaseline, int width) {
        g.setColor(normalColor);
        g.setFont(getNormalFont());
        FontMetrics fm = g.getFontMetrics();
        for (TextWrapper.TextLine line : new TextWrapper(fm, width).formatText(text)) {
            // Each wrapped line is placed line.deltaY below the first baseline.
            g.drawString(line.text, x, yBaseline + line.deltaY);
        }
    }

    /**
     * Donutka ze zadany text je mozne na zadanej pozicii kliknut. Po kliknuti
     * sa vykona zadana akcia.
     *
     * @param g           Grafika.
     * @param text        Text oblasti.
     * @param x           Ciel kam klikat na osi X.
     * @param yBaseline   Ciel kam klikat na osi Y.
     * @param action      Akcia ktora sa vykona po kliknuti.
     */
    protected void drawTextClickable(Graphics g, String text, int x, int yBaseline, Runnable action) {
        g.setColor(clickableColor);
        g.setFont(getNormalFont());
        g.drawString(text, x, yBaseline);
        FontMetrics fm = g.getFontMetrics();
        // The hit box runs from the top of the glyphs to the bottom of the descenders. For
        // example, baseline 150, ascent 28 and descent 7 give an area from y 122 to 157. The font
        // must be set before reading the metrics.
        addClickable(x, yBaseline - fm.getAscent(), fm.stringWidth(text), fm.getAscent() + fm.getDescent(), action);
    }

    /**
     * Prida miesto v aplikacii na ktore je mozne kliknut.
     *
     * @param x       Ciel kam klikat na osi X.
     * @param y       Ciel kam klikat na osi Y.
     * @param width   Sirka oblasti.
     * @param height  Vyska oblasti.
     * @param action  Akcia ktora sa vykona po kliknuti.
     */
    protected void addClickable(int x, int y, int width, int height, Runnable action) {
        // Areas build up until removeAllClickables. Subclasses must call super.draw first, or
        // areas from the previous frame stay in front and win the click.
        clickables.add(new Clickable(x, y, width, height, action));
    }

    /**
     * Odstrani vsetky oblasti na ktore je mozne kliknut.
     */
    protected void removeAllClickables() {
        clickables.clear();
    }

    /**
     * Zobrazi obdlznikovy button danej akcie
     *
     * @param g           Grafika.
     * @param text        Text oblasti.
     * @param x           Ciel kam klikat na osi X.
     * @param y           Ciel kam klikat na osi Y.
     * @param action      Akcia ktora sa vykona po kliknuti.
     */
    protected void drawButtonAction(Graphics g, String text, int x, int y, Runnable action) {
        drawButton(g, Color.GREEN, text, x, y, action);
    }

    /**
     * Zobrazi obdlznikovy button na schvalenie akcie
     *
     * @param g           Grafika.
     * @param x           Ciel kam klikat na osi X.
     * @param y           Ciel kam klikat na osi Y.
     * @param action      Akcia ktora sa vykona po kliknuti.
     */
    protected void drawButtonOk(Graphics g, int x, int y, Runnable action) {
        drawButton(g, Color.GREEN, "OK", x, y, action);
    }

    /**
     * Zobrazi obdlznikovy button na zrusenie akcie
     *
     * @param g           Grafika.
     * @param x           Ciel kam klikat na osi X.
     * @param y           Ciel kam klikat na osi Y.
     * @param action      Akcia ktora sa vykona po kliknuti.
     */
    protected void drawButtonCancel(Graphics g, int x, int y, Runnable action) {
        drawButton(g, Color.RED, "Storno", x, y, action);
    }

    /**
     * Zobrazi obdlznikovy button na zatvorenie pohladu
     *
     * @param g           Grafika.
     * @param x           Ciel kam klikat na osi X.
     * @param y           Ciel kam klikat na osi Y.
     * @param action      Akcia ktora sa vykona po kliknuti.
     */
    protected void drawButtonClose(Graphics g, int x, int y, Runnable action) {
        drawButton(g, Color.RED, "Koniec", x, y, action);
    }

    /**
     * Zobrazi obdlznikovi button danej akcie
     *
     * @param g           Grafika.
     * @param c           Farba buttonu
     * @param text        Text oblasti.
     * @param x           Ciel kam klikat na osi X.
     * @param y           Ciel kam klikat na osi Y.
     * @param action      Akcia ktora sa vykona po kliknuti.
     */
    private void drawButton(Graphics g, Color c, String text, int x, int y, Runnable action) {
        g.setColor(c);
        // Buttons have a fixed 100x40 box whatever the text length. The label is centered on x +
        // 50 with its baseline at y + 35. The hit area registered below matches the box.
        g.drawRect(x, y, 100, 40);
        g.setFont(getNormalFont());
        g.drawString(text,  x + 50 - g.getFontMetrics().stringWidth(text) / 2, y + 35);
        clickables.add(new Clickable(x, y, 100, 40, action));
    }

    /**
     * Miesto v aplikacii na ktore je mozne kliknut.
     */
    static class Clickable {
        /** Oblast na ktoru je mysu mozne kliknut. */
        Rectangle area;

        /** Akcia po kliknuti na oblast. */
        Runnable action;

        /**
         * Miesto na ktore je mozne kliknut.
         *
         * @param x       Ciel kam klikat na osi X.
         * @param y       Ciel kam klikat na osi Y.
         * @param width   Sirka oblasti.
         * @param height  Vyska oblasti.
         * @param action  Akcia ktora sa vykona po kliknuti.
         */
        Clickable(int x, int y, int width, int height, Runnable action) {
            area = new Rectangle(x, y, width, height);
            this.action = action;
        }
    }
}

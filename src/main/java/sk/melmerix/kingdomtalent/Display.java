/*
 * Shows the game on an 800 by 600 AWT canvas. init loads the model from the XML resources, builds
 * a ViewManager over that model and a new State, and registers a click handler that forwards the
 * click coordinates and repaints. paint draws the view into an off-screen image, then copies that
 * image to the screen, or prints the load error text instead. init must run once the canvas can
 * create images, because paint draws into the buffer that init creates.
 */
package sk.melmerix.kingdomtalent;

import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import sk.melmerix.kingdomtalent.model.LoaderException;
import sk.melmerix.kingdomtalent.model.ModelLoader;
import sk.melmerix.kingdomtalent.model.api.Model;
import sk.melmerix.kingdomtalent.state.State;
import sk.melmerix.kingdomtalent.view.ViewManager;

public class Display extends Canvas {
	public static final int DISPLAY_WIDTH = 800;
	public static final int DISPLAY_HEIGHT = 600;
	
	private static final long serialVersionUID = -3727037649891098511L;

	private Image buffer = null;
	private Graphics bufferGraphics = null;
	
	private String initFailure = null;
	
	// Game
	ViewManager viewManager = null;
	
	public Display() {
		setSize(DISPLAY_WIDTH, DISPLAY_HEIGHT);
	}
	
	public void init() {
		// Off-screen buffer that the view draws into, so each finished frame reaches the screen in
		// a single drawImage call.
		buffer = createImage(DISPLAY_WIDTH, DISPLAY_HEIGHT);
		bufferGraphics = buffer.getGraphics();
		
		ModelLoader loader = new ModelLoader();
		
		try {
			Model model = loader.loadModel();
			viewManager = new ViewManager(model, new State());
			
		    addMouseListener( new MouseAdapter() {
		        public void mouseClicked( MouseEvent e ) {
		          // The listener is added only after the model loads, so viewManager is already
		          // set whenever a click arrives.
		          viewManager.click(e.getX(), e.getY());
		          repaint();
		        }
		      });			
		} catch (LoaderException ex) {
			// After a failed load, viewManager stays null and no click listener exists, so paint
			// shows only this message.
			initFailure = ex.getMessage();
		}
	}
	
	@Override
	public void paint(Graphics g) {
		// Before init, or after a failed load, nothing is drawn from the buffer.
		if (viewManager != null) {
			viewManager.draw(bufferGraphics);
			g.drawImage(buffer, 0, 0, null);
		}

		if (initFailure != null) {
			g.drawString(initFailure, 10, 20);
		}
	}
	
	
}

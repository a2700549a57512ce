package sk.melmerix.kingdomtalent;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Starts the game: a window holding one Display.
 */
public class KingdomTalent {
	public static void main(String[] args) {
		Frame frame = new Frame("Kingdom Talent");
		frame.setIconImage(Resources.getImage(Resources.Images.ICON));
		
		Display display = new Display();
		frame.add(display);
		frame.pack();
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
		frame.setVisible(true);
		
		// init needs a shown canvas, see Display.init.
		display.init();
		display.repaint();
	}
}

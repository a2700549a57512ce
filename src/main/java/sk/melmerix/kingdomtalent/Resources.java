/*
 * Holds the asset file names and shared colors, and loads classpath resources. Images come from
 * /img/ and are cached by file name. XML files are opened as streams from /xml/.
 */
package sk.melmerix.kingdomtalent;

import java.awt.Color;
import java.awt.Image;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

public class Resources {
	public static class Images {
		public static final String MAP = "map.png";
		public static final String ICON = "icon.png";
	} // Images...
	
	public static class Colors {
		public static final Color MAP = new Color(230, 255, 240);
		public static final Color CITY = new Color(240, 240, 240);
		public static final Color BUILDING= new Color(240, 230, 200);
	} // Colors...
	
	public static class Xml {
		public static final String TALENTS = "talents.xml";
		public static final String SKILLS = "skills.xml";
		public static final String CITIES = "cities.xml";
		public static final String HEROES = "heroes.xml";	}
	
	/**
	 * Shared by all callers, so each image file is loaded once and the same Image object is
	 * returned on every later call.
	 */
	private static Map<String, Image> cachedImages = new HashMap<String, Image>();

	private Resources() {}
	
	public static Image getImage(String fileName) {
		if (!cachedImages.containsKey(fileName)) {
			// The path is built from the folder and the name, so "map.png" resolves to
			// /img/map.png on the classpath.
			ImageIcon image = new ImageIcon(Resources.class.getResource("/img/" + fileName));
			cachedImages.put(fileName, image.getImage());
		}
		return cachedImages.get(fileName);
	}
	
	public static InputStream getXML(String fileName) {
		// Class.getResourceAsStream returns null instead of throwing when the resource is absent.
		return Resources.class.getResourceAsStream("/xml/" + fileName);
	}
}

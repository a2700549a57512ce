/*
 * Wraps a sentence at 200 pixels in a 30-point sans-serif font and checks each line's width, its
 * offset of one font height per line, and that rejoining the lines with single spaces gives back
 * the text.
 */
package sk.melmerix.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TextWrapperTest {
	@Test
	public void wrapsALongTextIntoLinesWithinTheWidth() {
		// A 1x1 image supplies a Graphics for font metrics without opening a window.
		FontMetrics fm = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).getGraphics()
				.getFontMetrics(new Font("SansSerif", Font.PLAIN, 30));
		String text = "Syn kovaca z Bystrice pomaha otcovi pri vyhni a sni o slave.";

		List<TextWrapper.TextLine> lines = new TextWrapper(fm, 200).formatText(text);

		assertTrue(lines.size() > 1);
		List<String> texts = new ArrayList<>();
		for (int i = 0; i < lines.size(); i++) {
			assertTrue(lines.get(i).text, fm.stringWidth(lines.get(i).text) <= 200);
			assertEquals(i * fm.getHeight(), lines.get(i).deltaY);
			texts.add(lines.get(i).text);
		}
		assertEquals(text, String.join(" ", texts));
	}
}

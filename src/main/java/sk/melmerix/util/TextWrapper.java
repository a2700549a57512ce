package sk.melmerix.util;

import java.awt.FontMetrics;
import java.util.ArrayList;
import java.util.List;

/**
 * Word-wraps a text into lines that fit a width in the given font metrics.
 * Part of the replacement for the maker's own sk.melmerix.util, written from the game's calls.
 */
public class TextWrapper {
	/**
	 * One wrapped line; deltaY is its offset below the first line's baseline.
	 */
	public static class TextLine {
		public final String text;
		public final int deltaY;

		TextLine(String text, int deltaY) {
			this.text = text;
			this.deltaY = deltaY;
		}
	}

	private final FontMetrics fm;
	private final int width;

	public TextWrapper(FontMetrics fm, int width) {
		this.fm = fm;
		this.width = width;
	}

	/**
	 * Any run of white space separates words. A word wider than the width stands alone on its line.
	 */
	public List<TextLine> formatText(String text) {
		List<TextLine> lines = new ArrayList<>();
		String line = "";
		for (String word : text.trim().split("\\s+")) {
			String longer = line.isEmpty() ? word : line + " " + word;
			if (line.isEmpty() || fm.stringWidth(longer) <= width) {
				line = longer;
			} else {
				addLine(lines, line);
				line = word;
			}
		}
		if (!line.isEmpty()) {
			addLine(lines, line);
		}
		return lines;
	}

	private void addLine(List<TextLine> lines, String line) {
		lines.add(new TextLine(line, lines.size() * fm.getHeight()));
	}
}

package sk.melmerix.util.xml;

/**
 * Any failure to read an XML document or a value from it.
 * Part of the replacement for the maker's own sk.melmerix.util, written from the game's calls.
 */
public class ParseException extends Exception {
	private static final long serialVersionUID = 1L;

	public ParseException(String message) {
		super(message);
	}

	public ParseException(String message, Throwable cause) {
		super(message, cause);
	}
}

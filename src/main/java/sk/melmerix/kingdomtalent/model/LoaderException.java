/*
 * Checked exception for a failed model load, carrying either a message or a wrapped cause.
 */
package sk.melmerix.kingdomtalent.model;

public class LoaderException extends Exception {
	private static final long serialVersionUID = -4809226002902760259L;
	
	public LoaderException(String message) {
		super(message);
	}

	public LoaderException(Throwable cause) {
		super(cause);
	}
}

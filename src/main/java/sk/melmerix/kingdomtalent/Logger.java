/*
 * Writes debug and warning lines to standard output, each prefixed with its level and the simple
 * name of the owning class.
 */
package sk.melmerix.kingdomtalent;

public class Logger {
	private Class<?> clazz;
	
	public Logger(Class<?> clazz) {
		this.clazz = clazz;
	}
	
	public void debug(String message) {
		System.out.println("DEBUG: " + clazz.getSimpleName() + ": " + message);
	}
	
	public void warn(String message) {
		System.out.println("WARN:  " + clazz.getSimpleName() + ": " + message);
	}
}

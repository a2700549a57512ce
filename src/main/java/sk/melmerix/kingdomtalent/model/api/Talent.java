/*
 * A named talent that skills point to and heroes may dream of.
 */
package sk.melmerix.kingdomtalent.model.api;

public interface Talent {
	public String getName();
}

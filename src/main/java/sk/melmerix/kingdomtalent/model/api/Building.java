/*
 * Contract for a building on the map, with coordinates and a name; its job talent is computed from
 * the current game State.
 */
package sk.melmerix.kingdomtalent.model.api;

import sk.melmerix.kingdomtalent.state.State;

public interface Building {
	public int getX();
	public int getY();
	public String getName();
	
	public Talent getJob(State state);
}

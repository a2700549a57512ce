/*
 * Read-only view of a city: its map position, name, icon name and buildings.
 */
package sk.melmerix.kingdomtalent.model.api;

public interface City {
	public int getX();
	public int getY();
	public String getName();
	
	public String getIcon();
	
	public Iterable<Building> getBuildings();
}

/*
 * Root of the loaded game data, exposing its talents, cities and heroes for iteration.
 */
package sk.melmerix.kingdomtalent.model.api;

public interface Model {
	public Iterable<? extends Talent> getTalents();
	public Iterable<? extends City> getCities();
	public Iterable<Hero> getHeroes();
	
}

/*
 * Read-only view of a playable hero: name, gender, description, dream talent, starting city and
 * initial skills.
 */
package sk.melmerix.kingdomtalent.model.api;

public interface Hero {
	public enum Gender {Male, Female};
	
	public String getName();
	public Gender getGender();
	public String getDescription();
	public Talent getDream();
	public City getStartingCity();

	Iterable<Skill> getStartingSkills();
}

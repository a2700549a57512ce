/*
 * A skill that belongs to one talent and carries an integer cost and score.
 */
package sk.melmerix.kingdomtalent.model.api;

public interface Skill {
	public Talent getTalent();
	public String getName();
	public int getCost();
	public int getScore();	
}

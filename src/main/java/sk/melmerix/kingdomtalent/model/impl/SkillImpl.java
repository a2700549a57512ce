/*
 * Skill value holding the id used for lookups, its talent, name, cost and score, all set once in
 * the constructor.
 */
package sk.melmerix.kingdomtalent.model.impl;

import sk.melmerix.kingdomtalent.model.api.Skill;
import sk.melmerix.kingdomtalent.model.api.Talent;

public class SkillImpl implements Skill {
	private String id;
	/**
	 * Can be null when the skill's talent id matched no loaded talent.
	 */
	private Talent talent;
	private String name;
	private int cost;
	private int score;

	public SkillImpl(String id, Talent talent, String name, int cost, int score) {
		super();
		this.id = id;
		this.talent = talent;
		this.name = name;
		this.cost = cost;
		this.score = score;
	}

	public String getId() {
		return id;
	}

	@Override
	public Talent getTalent() {
		return talent;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public int getCost() {
		return cost;
	}

	@Override
	public int getScore() {
		return score;
	}
	
}

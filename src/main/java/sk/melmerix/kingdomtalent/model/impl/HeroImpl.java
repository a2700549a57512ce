/*
 * Hero built by the loader from one XML entry. The constructor receives references that have
 * already been resolved, and starting skills are then appended one at a time. Dream and starting
 * city can be null when their ids matched nothing in the model.
 */
package sk.melmerix.kingdomtalent.model.impl;

import java.util.ArrayList;
import java.util.List;

import sk.melmerix.kingdomtalent.model.api.City;
import sk.melmerix.kingdomtalent.model.api.Hero;
import sk.melmerix.kingdomtalent.model.api.Skill;
import sk.melmerix.kingdomtalent.model.api.Talent;

public class HeroImpl implements Hero {
	private String name;
	private Gender gender;
	private String description;
	private Talent dream;
	private City startingCity;
	/**
	 * Kept in the order of the skillRef entries; a skill referenced twice appears twice.
	 */
	private List<Skill> startingSkills = new ArrayList<>();
	
	public HeroImpl(String name, Gender gender, String description, Talent dream, City startingCity) {
		super();
		this.name = name;
		this.gender = gender;
		this.description = description;
		this.dream = dream;
		this.startingCity = startingCity;
	}

	/**
	 * In the loader, this runs only for skills that were found, so unknown ids never reach the
	 * list.
	 */
	public void addSkill(Skill skill) {
		startingSkills.add(skill);
	}
	
	@Override
	public String getName() {
		return name;
	}

	@Override
	public Gender getGender() {
		return gender;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public Talent getDream() {
		return dream;
	}

	@Override
	public City getStartingCity() {
		return startingCity;
	}

	@Override
	public Iterable<Skill> getStartingSkills() {
		// Returns the backing list, not a copy.
		return startingSkills;
	}
}

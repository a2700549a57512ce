/*
 * In-memory store for the loaded data. The loader adds items in file order and resolves
 * cross-references through the id lookups, while the Model interface exposes only iteration. Each
 * lookup scans its list in order and returns the first item whose id matches, or null if none
 * does.
 */
package sk.melmerix.kingdomtalent.model.impl;

import java.util.ArrayList;
import java.util.List;

import sk.melmerix.kingdomtalent.model.api.City;
import sk.melmerix.kingdomtalent.model.api.Hero;
import sk.melmerix.kingdomtalent.model.api.Model;
import sk.melmerix.kingdomtalent.model.api.Skill;
import sk.melmerix.kingdomtalent.model.api.Talent;

public class ModelImpl implements Model {
	/**
	 * Holds implementation types so the lookups can call getId, which the api interfaces do not
	 * declare.
	 */
	private List<TalentImpl> talents = new ArrayList<>();
	private List<SkillImpl> skills = new ArrayList<>();
	private List<CityImpl> cities = new ArrayList<>();
	private List<Hero> heroes = new ArrayList<>();

	public void addTalent(TalentImpl talent) {
		talents.add(talent);
	}
	
	public Talent getTalent(String talentId) {
		for (TalentImpl talent : talents) {
			// With duplicate ids the earlier one wins: if two talents have id "a", getTalent("a")
			// returns the first one added.
			if (talent.getId().equals(talentId)) {
				return talent;
			}
		}
		return null;
	}
	
	public void addSkill(SkillImpl skill) {
		skills.add(skill);
	}
	
	public Skill getSkill(String skillId) {
		for (SkillImpl skill: skills) {
			if (skill.getId().equals(skillId)) {
				return skill;
			}
		}
		return null;
	}

	public void addCity(CityImpl city) {
		cities.add(city);
	}
	
	public City getCity(String cityId) {
		for (CityImpl city: cities) {
			if (city.getId().equals(cityId)) {
				return city;
			}
		}
		return null;
	}

	/**
	 * Heroes are stored as the interface type because nothing looks them up by id.
	 */
	public void addHero(Hero hero) {
		heroes.add(hero);
	}
	
	@Override
	public Iterable<? extends Talent> getTalents() {
		return talents;
	}

	@Override
	public Iterable<? extends City> getCities() {
		return cities;
	}

	@Override
	public Iterable<Hero> getHeroes() {
		return heroes;
	}

}

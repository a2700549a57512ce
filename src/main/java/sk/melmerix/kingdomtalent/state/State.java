/*
 * Holds the mutable state of one game session: the day counter, the chosen hero, the gold, the
 * city the hero is in and the hero's skills. setHero seeds the current city and the skill list
 * from the hero, so anything that reads the current city must run after it. Views then read this
 * state and change it through nextDay, setCurrentCity and addSkill.
 */
package sk.melmerix.kingdomtalent.state;

import java.util.ArrayList;
import java.util.List;

import sk.melmerix.kingdomtalent.model.api.City;
import sk.melmerix.kingdomtalent.model.api.Hero;
import sk.melmerix.kingdomtalent.model.api.Skill;
import sk.melmerix.kingdomtalent.model.api.Talent;

/**
 * Aktualny stav hracovej mapy.
 */
public class State {

    /** Maximalny pocet dni pre hrani. */
    public static int DAY_FINAL = 100;

    /** Aktualny den hracej sesie. */
    private int day = 1;

    /** Aktualny hrdina. */
    private Hero hero = null;

    /** Mnozstvo zlata. */
    private int gold = 0;

    /** Mesto v ktorom sa nachadza hrdina. */
    private City currentCity = null;

    /** Dostupne schopnosti hrdinu. */
    private List<Skill> skills = new ArrayList<Skill>();

    public int getDay() {
        return day;
    }

    /**
     * Adds one to the day on each call; DAY_FINAL is not consulted here.
     */
    public void nextDay() {
        day++;
    }

    public Hero getHero() {
        return hero;
    }

    /**
     * Moves the hero to its starting city and appends its starting skills to the list; a second
     * call appends again without removing earlier skills. A null hero throws NullPointerException
     * at getStartingCity.
     */
    public void setHero(Hero hero) {
        this.hero = hero;
        this.currentCity = hero.getStartingCity();
        for (Skill skill : hero.getStartingSkills()) {
            skills.add(skill);
        }
    }

    public int getGold() {
        return gold;
    }

    public City getCurrentCity() {
        return currentCity;
    }

    public void setCurrentCity(City city) {
        this.currentCity = city;
    }

    /**
     * Returns the internal list itself, so callers see skills added later.
     */
    public Iterable<Skill> getSkills() {
        return skills;
    }

    /**
     * Builds a new list of skills whose talent is the same object as the argument (== comparison),
     * in insertion order; the list is empty when none match.
     */
    public Iterable<Skill> getSkills(Talent talent) {
        List<Skill> result = new ArrayList<Skill>();
        for (Skill skill : skills) {
            if (skill.getTalent() == talent) {
                result.add(skill);
            }
        }
        return result;
    }

    public void addSkill(Skill skill) {
        skills.add(skill);
    }
}

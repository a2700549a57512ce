/*
 * Loads the game data with ModelLoader and checks that each cross-reference landed on a loaded
 * object: each city has a building, and each hero's dream, starting city and skills' talents are
 * among the model's own talents and cities.
 */
package sk.melmerix.kingdomtalent.model;

import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import sk.melmerix.kingdomtalent.model.api.City;
import sk.melmerix.kingdomtalent.model.api.Hero;
import sk.melmerix.kingdomtalent.model.api.Model;
import sk.melmerix.kingdomtalent.model.api.Skill;
import sk.melmerix.kingdomtalent.model.api.Talent;

public class ModelLoaderTest {
	@Test
	public void loadsTheDataWithItsLinksResolved() throws LoaderException {
		Model model = new ModelLoader().loadModel();
		// Talents and cities come as iterables, so they are copied into lists to use contains; a
		// link left null fails that check.
		List<Talent> talents = new ArrayList<>();
		model.getTalents().forEach(talents::add);
		List<City> cities = new ArrayList<>();
		model.getCities().forEach(cities::add);

		for (City city : cities) {
			assertTrue(city.getName(), city.getBuildings().iterator().hasNext());
		}
		for (Hero hero : model.getHeroes()) {
			assertTrue(hero.getName(), talents.contains(hero.getDream()));
			assertTrue(hero.getName(), cities.contains(hero.getStartingCity()));
			assertTrue(hero.getName(), hero.getStartingSkills().iterator().hasNext());
			for (Skill skill : hero.getStartingSkills()) {
				assertTrue(skill.getName(), talents.contains(skill.getTalent()));
			}
		}
	}
}

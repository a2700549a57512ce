/*
 * Drives the game through ViewManager without a window: each step draws the view stack into an
 * offscreen image of the display's size and then clicks at fixed screen coordinates, and the
 * asserts read the shared State and the stack in manager.views. Each test starts from a fresh
 * model, state and manager, so a hero must be picked before any city, building or map step.
 */
package sk.melmerix.kingdomtalent.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import sk.melmerix.kingdomtalent.Display;
import sk.melmerix.kingdomtalent.model.ModelLoader;
import sk.melmerix.kingdomtalent.model.api.Building;
import sk.melmerix.kingdomtalent.model.api.City;
import sk.melmerix.kingdomtalent.model.api.Hero;
import sk.melmerix.kingdomtalent.model.api.Model;
import sk.melmerix.kingdomtalent.model.api.Skill;
import sk.melmerix.kingdomtalent.state.State;
import sk.melmerix.kingdomtalent.view.popup.BuildingView;
import sk.melmerix.kingdomtalent.view.popup.CityTravelView;
import sk.melmerix.kingdomtalent.view.top.CityView;
import sk.melmerix.kingdomtalent.view.top.HeroSelectView;
import sk.melmerix.kingdomtalent.view.top.MapView;

/**
 * Plays the game as Display joins it: draw into an offscreen image, then click.
 */
public class GameTest {
	private final BufferedImage screen = new BufferedImage(Display.DISPLAY_WIDTH, Display.DISPLAY_HEIGHT, BufferedImage.TYPE_INT_RGB);
	private Model model;
	private State state;
	private ViewManager manager;

	@Before
	public void start() throws Exception {
		model = new ModelLoader().loadModel();
		state = new State();
		manager = new ViewManager(model, state);
	}

	/**
	 * A draw always comes before the click, the same order Display keeps, so a view is hit only
	 * after it has been drawn.
	 */
	private void click(int x, int y) {
		manager.draw(screen.getGraphics());
		manager.click(x, y);
	}

	/**
	 * The list is a stack with the topmost view last; a popup is added above the city view, which
	 * stays at index 0.
	 */
	private View top() {
		return manager.views.get(manager.views.size() - 1);
	}

	/** Clicks the first hero's name, drawn at x 100 with its baseline at y 150, then OK. */
	private Hero pickFirstHero() {
		click(105, 140);
		click(660, 560);
		return model.getHeroes().iterator().next();
	}

	/** Clicks the centre of a grid cell, 80x60 pixels in both the city and the map. */
	private void clickCell(int column, int row) {
		// For example, column 3, row 2 is clicked at (240, 120).
		click(column * 80, row * 60);
	}

	@Test
	public void pickingAHeroStartsInItsCity() {
		// The first screen's button at this spot leads to hero selection; no hero is set until one
		// is picked.
		click(660, 560);
		assertTrue(top() instanceof HeroSelectView);
		assertNull(state.getHero());

		Hero hero = pickFirstHero();

		assertSame(hero, state.getHero());
		assertSame(hero.getStartingCity(), state.getCurrentCity());
		List<Skill> skills = new ArrayList<>();
		state.getSkills().forEach(skills::add);
		List<Skill> startingSkills = new ArrayList<>();
		hero.getStartingSkills().forEach(startingSkills::add);
		assertEquals(startingSkills, skills);
		// Picking a hero replaces the selection screen, leaving only the city view on the stack.
		assertEquals(1, manager.views.size());
		assertTrue(top() instanceof CityView);
	}

	@Test
	public void aBuildingOpensItsPopupOverTheCity() {
		Building building = pickFirstHero().getStartingCity().getBuildings().iterator().next();

		clickCell(building.getX(), building.getY());
		assertEquals(2, manager.views.size());
		assertTrue(manager.views.get(0) instanceof CityView);
		assertTrue(top() instanceof BuildingView);

		// Closing the popup pops it and returns to the city view below.
		click(560, 460); // Koniec
		assertEquals(1, manager.views.size());
		assertTrue(top() instanceof CityView);
	}

	@Test
	public void theCurrentCityOnTheMapOpensWithoutADay() {
		pickFirstHero();

		click(710, 40); // Mapa
		assertEquals(1, manager.views.size());
		assertTrue(top() instanceof MapView);

		// Clicking the city the hero is already in opens it straight away with no travel popup, so
		// the day stays at 1.
		clickCell(state.getCurrentCity().getX(), state.getCurrentCity().getY());
		assertTrue(top() instanceof CityView);
		assertEquals(1, state.getDay());
	}

	@Test
	public void travelToAnotherCityTakesADay() {
		City start = pickFirstHero().getStartingCity();
		City other = null;
		for (City city : model.getCities()) {
			if (city != start) {
				other = city;
				break;
			}
		}
		click(710, 40); // Mapa

		// Another city first asks through a travel popup; cancelling it drops back to the map with
		// the day unchanged.
		clickCell(other.getX(), other.getY());
		assertTrue(top() instanceof CityTravelView);
		click(560, 460); // Storno
		assertEquals(1, manager.views.size());
		assertTrue(top() instanceof MapView);

		clickCell(other.getX(), other.getY());
		// Confirming travel advances the day by one, moves the current city and leaves the city
		// view alone on the stack.
		click(410, 460); // Cestuj
		assertEquals(2, state.getDay());
		assertSame(other, state.getCurrentCity());
		assertEquals(1, manager.views.size());
		assertTrue(top() instanceof CityView);
	}
}

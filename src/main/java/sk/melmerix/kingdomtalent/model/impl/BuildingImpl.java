package sk.melmerix.kingdomtalent.model.impl;

import sk.melmerix.kingdomtalent.model.api.Building;
import sk.melmerix.kingdomtalent.model.api.Talent;
import sk.melmerix.kingdomtalent.state.State;

public class BuildingImpl implements Building {
	private final int x;
	private final int y;
	private final String name;

	public BuildingImpl(int x, int y, String name) {
		this.x = x;
		this.y = y;
		this.name = name;
	}

	@Override
	public int getX() {
		return x;
	}

	@Override
	public int getY() {
		return y;
	}

	@Override
	public String getName() {
		return name;
	}

	/**
	 * Neither cities.xml nor ModelLoader gives a building a job yet, so there is none.
	 */
	@Override
	public Talent getJob(State state) {
		return null;
	}
}

/*
 * City built by the loader. Its fixed fields are set in the constructor, and its buildings are
 * appended afterwards in load order.
 */
package sk.melmerix.kingdomtalent.model.impl;

import java.util.ArrayList;
import java.util.List;

import sk.melmerix.kingdomtalent.model.api.Building;
import sk.melmerix.kingdomtalent.model.api.City;

public class CityImpl implements City {
	private final String id;
	private final int x;
	private final int y;
	private final String name;
	private final String icon;
	/**
	 * Keeps buildings in insertion order; duplicates are not filtered.
	 */
	private final List<Building> buildings = new ArrayList<>();

	public CityImpl(String id, int x, int y, String name, String icon) {
		this.id = id;
		this.x = x;
		this.y = y;
		this.name = name;
		this.icon = icon;
	}
	
	public void addBuilding(Building building) {
		buildings.add(building);
	}
	
	/**
	 * The id is not part of City; ModelImpl.getCity matches cities by this value.
	 */
	public String getId() {
		return id;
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
	
	@Override
	public String getIcon() {
		return icon;
	}
	
	@Override
	public Iterable<Building> getBuildings() {
		// Returns the backing list itself, so buildings added later show through to callers.
		return buildings;
	}
}

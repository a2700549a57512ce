package sk.melmerix.kingdomtalent.model.impl;

import sk.melmerix.kingdomtalent.model.api.Talent;

public class TalentImpl implements Talent {
	private String id;
	private String name;

	public TalentImpl(String id, String name) {
		super();
		this.id = id;
		this.name = name;
	}

	/**
	 * Not part of Talent; ModelImpl.getTalent matches references on it.
	 */
	public String getId() {
		return id;
	}

	@Override
	public String getName() {
		return name;
	}
}

/*
 * Builds the game model from four XML resources in a fixed order: talents, skills, cities, then
 * heroes. Later files refer to earlier entries by id, so skills look up their talent, and heroes
 * look up their dream talent, starting city and skills in the partly built model. The current
 * reader and model are kept in fields, so each private load method reads through the reader for
 * the file being parsed. Any ParseException from the reader is wrapped in a LoaderException.
 */
package sk.melmerix.kingdomtalent.model;

import sk.melmerix.kingdomtalent.Logger;
import sk.melmerix.kingdomtalent.Resources;
import sk.melmerix.kingdomtalent.model.api.City;
import sk.melmerix.kingdomtalent.model.api.Hero;
import sk.melmerix.kingdomtalent.model.api.Model;
import sk.melmerix.kingdomtalent.model.api.Skill;
import sk.melmerix.kingdomtalent.model.api.Talent;
import sk.melmerix.kingdomtalent.model.impl.BuildingImpl;
import sk.melmerix.kingdomtalent.model.impl.CityImpl;
import sk.melmerix.kingdomtalent.model.impl.HeroImpl;
import sk.melmerix.kingdomtalent.model.impl.ModelImpl;
import sk.melmerix.kingdomtalent.model.impl.SkillImpl;
import sk.melmerix.kingdomtalent.model.impl.TalentImpl;
import sk.melmerix.util.xml.DocumentNode;
import sk.melmerix.util.xml.DocumentXPathReader;
import sk.melmerix.util.xml.ParseException;

public class ModelLoader {
	private static final Logger LOG = new Logger(ModelLoader.class);
	
	/**
	 * Both fields are replaced during loadModel: the reader once per file, the model once per
	 * call. The load helpers depend on them holding the current file and model.
	 */
	DocumentXPathReader reader = null;
	ModelImpl model = null;
	
	/**
	 * Each call starts a new ModelImpl, so calling it again builds a separate model and overwrites
	 * the fields used by the helpers.
	 */
	public Model loadModel() throws LoaderException {
		try {
			model = new ModelImpl();
			
			// Talents
			reader = new DocumentXPathReader(Resources.getXML(Resources.Xml.TALENTS));
			for (DocumentNode talentNode : reader.getNodes("/talents/talent")) {
				model.addTalent(loadTalent(talentNode));
			}
			
			// Skills
			reader = new DocumentXPathReader(Resources.getXML(Resources.Xml.SKILLS));
			// Skills are read after talents because loadSkill resolves its @talent id through
			// model.getTalent.
			for (DocumentNode skillNode : reader.getNodes("/skills/skill")) {
				model.addSkill(loadSkill(skillNode));
			}
			
			// Cities
			reader = new DocumentXPathReader(Resources.getXML(Resources.Xml.CITIES));
			// Cities must be loaded before heroes, since each hero's @startingCity is resolved
			// against them.
			for (DocumentNode cityNode : reader.getNodes("/cities/city")) {
				model.addCity(loadCity(cityNode));
			}
			
			// Heroes
			reader = new DocumentXPathReader(Resources.getXML(Resources.Xml.HEROES));
			// Heroes come last because they reference talents, cities and skills by id.
			for (DocumentNode heroNode : reader.getNodes("/heroes/hero")) {
				model.addHero(loadHero(heroNode));
			}			
			
			return model;
		} catch (ParseException ex) {
			throw new LoaderException(ex);
		}
	}

	private TalentImpl loadTalent(DocumentNode talentNode) throws ParseException {
		String id = reader.getString(talentNode, "@id");
		String name = reader.getString(talentNode, "@name");
		
		TalentImpl talent = new TalentImpl(id, name);
		
		LOG.debug("Loaded talent \"" + talent.getName() + "\"");
		
		return talent;
	}
	
	private SkillImpl loadSkill(DocumentNode skillNode) throws ParseException {
		String id = reader.getString(skillNode, "@id");
		String name = reader.getString(skillNode, "@name");
		// An unknown talent id gives null, and the skill is stored with a null talent without any
		// error or warning.
		Talent talent = model.getTalent(reader.getString(skillNode, "@talent"));
		int cost = reader.getInteger(skillNode, "@cost");
		int score = reader.getInteger(skillNode, "@score");
		
		SkillImpl skill = new SkillImpl(id, talent, name, cost, score);
		
		LOG.debug("Loaded skill \"" + skill.getName() + "\"");
		
		return skill;
	}
	
	private CityImpl loadCity(DocumentNode cityNode) throws ParseException {
		String id = reader.getString(cityNode, "@id");
		int x = reader.getInteger(cityNode, "@x");
		int y = reader.getInteger(cityNode, "@y");
		String name = reader.getString(cityNode, "@name");
		String icon = reader.getString(cityNode, "@icon");
		
		LOG.debug("Loaded city \"" + name + "\" at " + x + ", " + y + "; icon: \"" + icon + "\"");
		
		CityImpl city = new CityImpl(id, x, y, name, icon);
		// Buildings are selected relative to the city node, so only this city's buildings/building
		// children are added, in document order.
		for (DocumentNode buildingNode : reader.getNodes(cityNode, "buildings/building")) {
			city.addBuilding(loadBuilding(buildingNode));
		} // Buildings...
		return city;
	}
	
	private BuildingImpl loadBuilding(DocumentNode buildingNode) throws ParseException {
		int x = reader.getInteger(buildingNode, "@x");
		int y = reader.getInteger(buildingNode, "@y");
		String name = reader.getString(buildingNode, "@name");
		
		return new BuildingImpl(x, y, name);
	}
	
	private Hero loadHero(DocumentNode heroNode) throws ParseException { 
		String name = reader.getString(heroNode, "@name");
		Hero.Gender gender = parseGender(reader.getString(heroNode, "@gender"));
		String description = reader.getString(heroNode, "description/text()");
		// An id that matches nothing leaves a null dream or starting city in the hero without any
		// error.
		Talent dream = model.getTalent(reader.getString(heroNode, "@dream"));
		City startingCity = model.getCity(reader.getString(heroNode, "@startingCity"));
		
		HeroImpl hero = new HeroImpl(name, gender, description, dream, startingCity);
		
		// Skills
		for (DocumentNode skillRefNode : reader.getNodes(heroNode, "skillRef")) {
			String skillId = reader.getString(skillRefNode, "@skill");
			Skill skill = model.getSkill(skillId);
			if (skill == null) {
				LOG.warn("Unknown skill: " + skillId);
			} else {
				hero.addSkill(skill);
			}
		}
		
		return hero;
	}

	private Hero.Gender parseGender(String value) {
		// Only "f", in either case, gives Female; every other value, such as "m" or "x", gives
		// Male.
		return "f".equalsIgnoreCase(value) ? Hero.Gender.Female : Hero.Gender.Male;
	}


}

package sk.melmerix.util.xml;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;

import org.junit.Test;

public class DocumentXPathReaderTest {
	@Test
	public void missingValuesAndBadInput() throws ParseException {
		DocumentXPathReader r = new DocumentXPathReader(
				new ByteArrayInputStream("<city x=\"dva\"/>".getBytes()));
		DocumentNode city = r.getNodes("/city").get(0);

		assertNull(r.getString(city, "@icon"));
		assertThrows(ParseException.class, () -> r.getInteger(city, "@x"));
		assertThrows(ParseException.class, () -> new DocumentXPathReader(null));
	}
}

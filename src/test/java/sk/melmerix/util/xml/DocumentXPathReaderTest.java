/*
 * Checks the reader's edge cases on a one-element document: a missing attribute reads as null, a
 * non-numeric one fails getInteger with ParseException, and the constructor refuses a null stream.
 */
package sk.melmerix.util.xml;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;

import org.junit.Test;

public class DocumentXPathReaderTest {
	@Test
	public void missingValuesAndBadInput() throws ParseException {
		DocumentXPathReader reader = new DocumentXPathReader(
				new ByteArrayInputStream("<city x=\"dva\"/>".getBytes()));
		DocumentNode city = reader.getNodes("/city").get(0);

		assertNull(reader.getString(city, "@icon"));
		assertThrows(ParseException.class, () -> reader.getInteger(city, "@x"));
		assertThrows(ParseException.class, () -> new DocumentXPathReader(null));
	}
}

package sk.melmerix.util.xml;

import org.w3c.dom.Node;

/**
 * A node of a document read by DocumentXPathReader, handed back to it for relative paths.
 * Part of the replacement for the maker's own sk.melmerix.util, written from the game's calls.
 */
public class DocumentNode {
	final Node node;

	DocumentNode(Node node) {
		this.node = node;
	}
}

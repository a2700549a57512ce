package sk.melmerix.util.xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Parses one XML document and reads nodes and values from it by XPath.
 * Part of the replacement for the maker's own sk.melmerix.util, written from the game's calls.
 */
public class DocumentXPathReader {
	private final DocumentNode root;
	private final XPath xpath = XPathFactory.newInstance().newXPath();

	public DocumentXPathReader(InputStream in) throws ParseException {
		if (in == null) {
			throw new ParseException("No XML document to read");
		}
		try {
			root = new DocumentNode(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in));
		} catch (ParserConfigurationException | SAXException | IOException ex) {
			throw new ParseException("XML document does not parse", ex);
		}
	}

	/**
	 * Nodes matching the path from the document's root.
	 */
	public List<DocumentNode> getNodes(String path) throws ParseException {
		return getNodes(root, path);
	}

	/**
	 * Nodes matching the path relative to the given node.
	 */
	public List<DocumentNode> getNodes(DocumentNode node, String path) throws ParseException {
		NodeList found = (NodeList) evaluate(node, path, XPathConstants.NODESET);
		List<DocumentNode> nodes = new ArrayList<>();
		for (int i = 0; i < found.getLength(); i++) {
			nodes.add(new DocumentNode(found.item(i)));
		}
		return nodes;
	}

	/**
	 * Text of the first node matching the path, or null when nothing matches.
	 */
	public String getString(DocumentNode node, String path) throws ParseException {
		Node found = (Node) evaluate(node, path, XPathConstants.NODE);
		return found == null ? null : found.getTextContent();
	}

	public int getInteger(DocumentNode node, String path) throws ParseException {
		String value = getString(node, path);
		try {
			return Integer.parseInt(value);
		} catch (NumberFormatException ex) {
			throw new ParseException("Not an integer at " + path + ": " + value, ex);
		}
	}

	private Object evaluate(DocumentNode node, String path, QName type) throws ParseException {
		try {
			return xpath.evaluate(path, node.node, type);
		} catch (XPathExpressionException ex) {
			throw new ParseException("Bad path: " + path, ex);
		}
	}
}

package standin;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.Map;
import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathFactory;

/**
 * Part of the stand-in for Oracle's BPEL engine, not an Oracle class: DOM, XPath and XSLT
 * through the JDK's own javax.xml packages. Every element it hands out is the document
 * element of a Document of its own.
 */
public final class Xml {
    private Xml() { }

    public static Element parse(String xml) {
        return parse(new InputSource(new StringReader(xml)));
    }

    public static Element parse(InputSource source) {
        try {
            return builder().parse(source).getDocumentElement();
        } catch (Exception e) {
            throw new IllegalArgumentException("not XML: " + e.getMessage(), e);
        }
    }

    /** A deep copy of the element (of a document: its document element) in a new Document. */
    public static Element copy(Node node) {
        Node element = node instanceof Document document ? document.getDocumentElement() : node;
        try {
            Document document = builder().newDocument();
            document.appendChild(document.importNode(element, true));
            return document.getDocumentElement();
        } catch (ParserConfigurationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static DocumentBuilder builder() throws ParserConfigurationException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder();
    }

    public static String toString(Node node) {
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            StringWriter out = new StringWriter();
            transformer.transform(new DOMSource(node), new StreamResult(out));
            return out.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Transforms the node with the stylesheet at that classpath path. */
    static Document transform(String path, Node node) throws Exception {
        Transformer transformer;
        try (InputStream xsl = Xml.class.getClassLoader().getResourceAsStream(path)) {
            if (xsl == null) {
                throw new IllegalArgumentException("no stylesheet " + path + " on the classpath");
            }
            transformer = TransformerFactory.newInstance().newTransformer(new StreamSource(xsl));
        }
        DOMResult result = new DOMResult();
        transformer.transform(new DOMSource(node), result);
        return (Document) result.getNode();
    }

    /** An XPath whose prefixes are those of the map. */
    public static XPath xpath(Map<String, String> prefixes) {
        XPath xpath = XPathFactory.newInstance().newXPath();
        xpath.setNamespaceContext(new NamespaceContext() {
            public String getNamespaceURI(String prefix) {
                return prefixes.getOrDefault(prefix, XMLConstants.NULL_NS_URI);
            }

            public String getPrefix(String uri) { return null; }

            public Iterator<String> getPrefixes(String uri) { return null; }
        });
        return xpath;
    }

    /** The XPath string of a value: a node set's first node's text, a whole number without ".0". */
    static String text(Object value) {
        // Node first: the JDK's DOM nodes are node lists of their children too.
        if (value instanceof Node node) {
            return node.getTextContent();
        }
        if (value instanceof NodeList nodes) {
            return nodes.getLength() == 0 ? "" : nodes.item(0).getTextContent();
        }
        if (value instanceof Double number && number == Math.rint(number) && !number.isInfinite()) {
            return String.valueOf(number.longValue());
        }
        return String.valueOf(value);
    }
}

package com.collaxa.cube.engine.types.bpel;

import org.w3c.dom.Element;
import standin.Xml;

import java.util.HashMap;
import java.util.Map;
import javax.xml.namespace.QName;
import javax.xml.xpath.XPathExpressionException;

/** Stand-in for Oracle's BPEL engine class of this name, written from what the process calls: where a correlation property lies in a part of a message type. */
public class CXPropertyAlias {
    private final Map<String, String> prefixes = new HashMap<>();
    private QName propertyName;
    private QName messageType;
    private String part;
    private String query;

    public void setPropertyName(QName propertyName) { this.propertyName = propertyName; }

    public QName getPropertyName() { return propertyName; }

    public void setMessageType(QName messageType) { this.messageType = messageType; }

    public QName getMessageType() { return messageType; }

    public void setPart(String part) { this.part = part; }

    public String getPart() { return part; }

    public void setQuery(String query) { this.query = query; }

    public void setNSPrefix(String prefix, String namespace) { prefixes.put(prefix, namespace); }

    /** The property's value in that part, by the alias's query and its own prefixes. */
    public String valueOf(Element part) {
        try {
            return Xml.xpath(prefixes).evaluate(query, part.getOwnerDocument());
        } catch (XPathExpressionException e) {
            throw new IllegalArgumentException("bad property alias query " + query, e);
        }
    }
}

package com.collaxa.cube.engine.types.bpel;

import org.w3c.dom.Element;
import standin.Named;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.xml.namespace.QName;

/** Stand-in for Oracle's BPEL engine class of this name, written from what the process calls: a message variable: each part's element is the document element of a Document of its own. */
public class CXMessageVariable extends Named {
    private final Map<String, Element> values = new ConcurrentHashMap<>();
    private List<CXPart> parts;

    public void setMessageType(QName messageType) { }

    public void setParts(List parts) { this.parts = parts; }

    public List getParts() { return parts; }

    public void put(String part, Element value) { values.put(part, value); }

    public Element get(String part) { return values.get(part); }

    /** The name of the message's first part, the one invokes, receives and replies pass on. */
    public String firstPart() { return parts.get(0).getName(); }
}

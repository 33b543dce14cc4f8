package com.collaxa.cube.engine.types.bpel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import javax.xml.namespace.QName;

/** Stand-in for Oracle's BPEL engine class of this name, written from what the process calls: a correlation set: its properties' values, null until an invoke initiates it. */
public class CXCorrelationSet {
    private final Map<QName, Object> properties = Collections.synchronizedMap(new HashMap<>());

    public void setProperty(QName property, Object value) { properties.put(property, value); }

    public Map<QName, Object> getProperties() { return properties; }
}

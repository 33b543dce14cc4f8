package com.collaxa.cube.engine.types.bpel;

import org.w3c.dom.Element;
import standin.Named;

import javax.xml.namespace.QName;

/** Stand-in for Oracle's BPEL engine class of this name, written from what the process calls: a variable of a simple type; its value is an element whose text is the value. */
public class CXTypeVariable extends Named {
    private volatile Element value;

    public void setType(QName type) { }

    public void setValue(Element value) { this.value = value; }

    public Element getValue() { return value; }
}

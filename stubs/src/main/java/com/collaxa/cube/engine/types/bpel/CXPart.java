package com.collaxa.cube.engine.types.bpel;

import standin.Named;

import javax.xml.namespace.QName;

/** Stand-in for Oracle's BPEL engine class of this name, written from what the process calls: a part of a message variable. */
public class CXPart extends Named {
    public void setElement(QName element) { }
}

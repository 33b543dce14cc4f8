package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import standin.MapElement;

/** Stand-in for Oracle's BPEL engine class of this name, written from what the process calls: a compensate activity; built but never entered, as nothing in the process compensates. */
public class BPEL1CompensateNode extends MapElement {
    public void setCompensateContainerBlockId(String blockId) { }
}

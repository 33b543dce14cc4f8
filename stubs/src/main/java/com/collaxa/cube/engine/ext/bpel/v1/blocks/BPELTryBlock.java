package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import standin.MapElement;

/** Stand-in for Oracle's BPEL engine class of this name, written from what the process calls: a try block; entered at its body. The process has no fault or event handlers. */
public class BPELTryBlock extends MapElement {
    public void setHasEventHandlers(boolean hasEventHandlers) { }
}

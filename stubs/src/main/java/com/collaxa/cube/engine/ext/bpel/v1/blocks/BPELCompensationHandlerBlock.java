package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import standin.MapElement;

/** Stand-in for Oracle's BPEL engine class of this name, written from what the process calls: a compensation handler; built but never entered, as nothing in the process compensates. */
public class BPELCompensationHandlerBlock extends MapElement {
}

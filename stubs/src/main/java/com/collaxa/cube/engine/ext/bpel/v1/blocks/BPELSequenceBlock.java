package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import standin.MapElement;

/** Stand-in for Oracle's BPEL engine class of this name, written from what the process calls: a sequence block; entered at its first activity, which hands on to the next. */
public class BPELSequenceBlock extends MapElement {
}

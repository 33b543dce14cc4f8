package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import standin.MapElement;

/** Stand-in for Oracle's BPEL engine class of this name, written from what the process calls: a pick block; entered at its decision block. */
public class BPELPickBlock extends MapElement {
}

package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import standin.MapElement;

/** Stand-in for Oracle's BPEL engine class of this name, written from what the process calls: a while block; entered at its condition node. */
public class BPELWhileBlock extends MapElement {
}

package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import standin.MapElement;

/** Stand-in for Oracle's BPEL engine class of this name, written from what the process calls: an empty activity: does nothing and goes to its exit token. */
public class BPEL1EmptyNode extends MapElement {
}

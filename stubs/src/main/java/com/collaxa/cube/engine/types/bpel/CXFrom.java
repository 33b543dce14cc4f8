package com.collaxa.cube.engine.types.bpel;

/** Stand-in for Oracle's BPEL engine class of this name, written from what the process calls: the from-side of an assign copy: an expression. */
public class CXFrom extends CXExprHolderImpl {
}

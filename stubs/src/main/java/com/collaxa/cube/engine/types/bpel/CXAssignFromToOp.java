package com.collaxa.cube.engine.types.bpel;

import standin.Named;

/** Stand-in for Oracle's BPEL engine class of this name, written from what the process calls: one copy of an assign, from its from-side to its to-side. */
public class CXAssignFromToOp extends Named {
    private CXFrom from;
    private CXTo to;

    public void setFrom(CXFrom from) { this.from = from; }

    public CXFrom getFrom() { return from; }

    public void setTo(CXTo to) { this.to = to; }

    public CXTo getTo() { return to; }

    public void setOperation(int operation) { }

    public void setIgnoreMissingFromData(boolean ignore) { }

    public void setInsertMissingToData(int insert) { }

    public void setCopyQName(boolean copyQName) { }
}

package com.collaxa.cube.engine.types.bpel;

import standin.Named;

/** Stand-in for Oracle's BPEL engine class of this name, written from what the process calls: the to-side of an assign copy: a variable, a part and an optional query. */
public class CXTo extends Named {
    private String variable;
    private String part;
    private String query;

    public void setVariable(String variable) { this.variable = variable; }

    public String getVariable() { return variable; }

    public void setPart(String part) { this.part = part; }

    public String getPart() { return part; }

    public void setQuery(String query) { this.query = query; }

    public String getQuery() { return query; }

    public void setContiguousXPath(boolean contiguous) { }
}

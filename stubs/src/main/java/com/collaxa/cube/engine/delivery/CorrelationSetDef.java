package com.collaxa.cube.engine.delivery;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Oracle's BPEL engine class of this name, written from what the process calls: the correlation properties of a correlated receive. */
public final class CorrelationSetDef {
    private final List<CorrelationPropertyDef> propertyDefs = new ArrayList<>();

    public CorrelationSetDef(String receive) { }

    public void addCorrelationPropertyDef(CorrelationPropertyDef propertyDef) { propertyDefs.add(propertyDef); }

    public List<CorrelationPropertyDef> getCorrelationPropertyDefs() { return propertyDefs; }
}

package com.collaxa.cube.engine.ext.bpel.v1;

import com.collaxa.cube.engine.core.BaseCubeProcess;
import com.collaxa.cube.engine.delivery.CorrelationSetDef;

import java.util.Map;
import java.util.Set;

/** Stand-in for Oracle's BPEL engine class of this name, written from what the process calls: a BPEL process and the receives it declares: mid-process ones and correlated ones. */
public abstract class BPEL1Process extends BaseCubeProcess {
    private Map<String, CorrelationSetDef> correlationSubscriptions;
    private Set<String> midProcessReceives;

    public void setFlavor(int flavor) { }

    public void setCompilerVersion(String version) { }

    public void setCorrelationSetReceives(String[] receives) { }

    public void setCorrelationSubscriptions(Map correlationSubscriptions) { this.correlationSubscriptions = correlationSubscriptions; }

    public Map<String, CorrelationSetDef> getCorrelationSubscriptions() { return correlationSubscriptions; }

    public void setMidProcessReceives(Set midProcessReceives) { this.midProcessReceives = midProcessReceives; }

    public Set<String> getMidProcessReceives() { return midProcessReceives; }
}

package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import standin.MapElement;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Oracle's BPEL engine class of this name, written from what the process calls: the process block, where the walk starts and ends; its prefixes serve every XPath of the process. */
public class BPELProcessBlock extends MapElement {
    private final Map<String, String> prefixes = new HashMap<>();

    public void registerNSPrefix(String prefix, String namespace) { prefixes.put(prefix, namespace); }

    public Map<String, String> getNSPrefixes() { return prefixes; }

    public void setMethodName(String methodName) { }

    public void setTransactionType(String transactionType) { }
}

package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import standin.Instance;
import standin.MapElement;

/** Stand-in for Oracle's BPEL engine class of this name, written from what the process calls: waits for one of its entry nodes: an onMessage node's message or the onAlarm node's deadline. */
public class BPELPickDecisionBlock extends MapElement {
    @Override
    public String enter(Instance instance) throws Exception {
        return instance.pick(entryTokens);
    }
}

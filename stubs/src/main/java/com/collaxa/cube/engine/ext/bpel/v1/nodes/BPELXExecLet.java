package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.oracle.bpel.client.BPELFault;
import standin.Instance;

/** Stand-in for Oracle's BPEL engine class of this name, written from what the process calls: the base of a Java-embedding activity's code, tied to the instance it runs in. */
public abstract class BPELXExecLet {
    Instance instance;

    public abstract void execute() throws BPELFault;

    public void setCompositeInstanceTitle(String title) { instance.setTitle(title); }
}

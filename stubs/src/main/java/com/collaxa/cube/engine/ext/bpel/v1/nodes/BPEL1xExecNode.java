package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import standin.Instance;
import standin.MapElement;

/** Stand-in for Oracle's BPEL engine class of this name, written from what the process calls: a Java-embedding activity: a new exec-let, tied to the instance, runs its execute(). */
public class BPEL1xExecNode extends MapElement {
    private Class<?> execLetClass;

    public void setExecLetClass(Class<?> execLetClass) { this.execLetClass = execLetClass; }

    @Override
    public String enter(Instance instance) throws Exception {
        BPELXExecLet execLet = (BPELXExecLet) execLetClass.getDeclaredConstructor().newInstance();
        execLet.instance = instance;
        execLet.execute();
        return super.enter(instance);
    }
}

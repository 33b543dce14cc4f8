package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.engine.types.bpel.CXAssignFromToOp;
import standin.Instance;
import standin.MapElement;

import java.util.List;

/** Stand-in for Oracle's BPEL engine class of this name, written from what the process calls: an assign: runs its copy operations in order. */
public class BPEL1AssignNode extends MapElement {
    private List<CXAssignFromToOp> operations = List.of();

    public void setOperations(List operations) { this.operations = operations; }

    @Override
    public String enter(Instance instance) throws Exception {
        for (CXAssignFromToOp operation : operations) {
            instance.assign(operation);
        }
        return super.enter(instance);
    }
}

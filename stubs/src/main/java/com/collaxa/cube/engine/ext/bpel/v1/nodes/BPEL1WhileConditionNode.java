package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.engine.types.bpel.CXExprHolderImpl;
import standin.Instance;
import standin.MapElement;

/** Stand-in for Oracle's BPEL engine class of this name, written from what the process calls: a while's condition: true goes to the loop body, false ends the while. */
public class BPEL1WhileConditionNode extends MapElement {
    private CXExprHolderImpl expression;

    public void setExpression(CXExprHolderImpl expression) { this.expression = expression; }

    @Override
    public String enter(Instance instance) throws Exception {
        return instance.test(expression.getExpression()) ? exitTokens[0] : exitTokens[1];
    }
}

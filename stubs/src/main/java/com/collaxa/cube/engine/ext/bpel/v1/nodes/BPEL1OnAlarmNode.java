package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.engine.types.bpel.CXExprHolderImpl;
import standin.MapElement;

/** Stand-in for Oracle's BPEL engine class of this name, written from what the process calls: a pick's onAlarm; its expression gives the xs:dateTime to wait until. */
public class BPEL1OnAlarmNode extends MapElement {
    private CXExprHolderImpl expression;

    public void setExpression(CXExprHolderImpl expression) { this.expression = expression; }

    public CXExprHolderImpl getExpression() { return expression; }
}

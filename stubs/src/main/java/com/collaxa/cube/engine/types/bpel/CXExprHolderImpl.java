package com.collaxa.cube.engine.types.bpel;

import standin.Named;

/** Stand-in for Oracle's BPEL engine class of this name, written from what the process calls: an XPath expression of the process. */
public class CXExprHolderImpl extends Named {
    private String expression;

    public void setExpression(String expression) { this.expression = expression; }

    public String getExpression() { return expression; }

    public void setExpressionLanguageURI(String uri) { }

    public void setExpressionType(int type) { }
}

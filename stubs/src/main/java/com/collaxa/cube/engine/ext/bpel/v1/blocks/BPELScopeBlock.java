package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.core.IScope;
import org.w3c.dom.Element;
import standin.Instance;
import standin.MapElement;
import standin.Xml;

/** Stand-in for Oracle's BPEL engine class of this name, written from what the process calls: a scope block; entering it makes a child scope that its __initScope fills, leaving it drops that scope. */
public class BPELScopeBlock extends MapElement {
    public void setScopeName(String scopeName) { }

    public void setCompensateToken(String token) { }

    /** A fresh parse of the XML on each call. */
    protected Element getCachedDOMElement(String xml) { return Xml.parse(xml); }

    protected void __initScope(IScope scope, ICubeContext context) throws Exception { }

    @Override
    public String enter(Instance instance) throws Exception {
        __initScope(instance.pushScope(), instance.engine());
        return super.enter(instance);
    }

    @Override
    public String leave(Instance instance) {
        instance.popScope();
        return super.leave(instance);
    }
}

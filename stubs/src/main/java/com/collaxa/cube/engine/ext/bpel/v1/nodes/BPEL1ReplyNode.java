package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import standin.Instance;
import standin.PartnerNode;

import javax.xml.namespace.QName;

/** Stand-in for Oracle's BPEL engine class of this name, written from what the process calls: a reply: answers the waiting caller of its partner link and operation with its variable's part. */
public class BPEL1ReplyNode extends PartnerNode {
    private String variableName;

    public void setVariableName(String variableName) { this.variableName = variableName; }

    public String getVariableName() { return variableName; }

    public void setMessageType(QName messageType) { }

    @Override
    public String enter(Instance instance) throws Exception {
        instance.reply(this);
        return super.enter(instance);
    }
}

package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import standin.PartnerNode;

import javax.xml.namespace.QName;

/** Stand-in for Oracle's BPEL engine class of this name, written from what the process calls: a pick's onMessage: the message it takes goes into its variable, and its correlation sets route it. */
public class BPEL1OnMessageNode extends PartnerNode {
    private String variableName;
    private String[] subscribeCorrelationSetNames = new String[0];

    public void setVariableName(String variableName) { this.variableName = variableName; }

    public String getVariableName() { return variableName; }

    public void setSubscribeCorrelationSetNames(String[] names) { subscribeCorrelationSetNames = names; }

    public String[] getSubscribeCorrelationSetNames() { return subscribeCorrelationSetNames; }

    public void setIsCreateInstance(boolean createInstance) { }

    public void setInputMessageType(QName messageType) { }

    public void setIsTwoWay(boolean twoWay) { }

    public void setInputElementType(QName elementType) { }

    public void setPortType(QName portType) { }

    public void setMyRole(String role) { }

    public void setIsVariableReadOnly(boolean readOnly) { }

    public void setUseCorrelationSet(boolean useCorrelationSet) { }
}

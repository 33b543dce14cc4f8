package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import standin.Instance;
import standin.PartnerNode;

import javax.xml.namespace.QName;

/** Stand-in for Oracle's BPEL engine class of this name, written from what the process calls: an invoke: the input part goes to the bound service, its answer to the output variable. */
public class BPEL1InvokeNode extends PartnerNode {
    private String inputVariableName;
    private String outputVariableName;
    private QName inputMessageType;
    private String[] initiateOutCorrelationSets = new String[0];

    public void setInputVariableName(String name) { inputVariableName = name; }

    public String getInputVariableName() { return inputVariableName; }

    public void setOutputVariableName(String name) { outputVariableName = name; }

    public String getOutputVariableName() { return outputVariableName; }

    public void setInputMessageType(QName messageType) { inputMessageType = messageType; }

    public QName getInputMessageType() { return inputMessageType; }

    public void setInitiateOutCorrelationSets(String[] names) { initiateOutCorrelationSets = names; }

    public String[] getInitiateOutCorrelationSets() { return initiateOutCorrelationSets; }

    public void setOutputMessageType(QName messageType) { }

    public void setUseCorrelationSet(boolean useCorrelationSet) { }

    public void setIsOutputVariableReadOnly(boolean readOnly) { }

    @Override
    public String enter(Instance instance) throws Exception {
        instance.invoke(this);
        return super.enter(instance);
    }
}

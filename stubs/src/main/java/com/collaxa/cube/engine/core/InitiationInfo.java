package com.collaxa.cube.engine.core;

import javax.xml.namespace.QName;

/** Stand-in for Oracle's BPEL engine class of this name, written from what the process calls: an operation whose message creates an instance. */
public final class InitiationInfo {
    private final String operationName;
    private final String partnerLinkName;

    public InitiationInfo(String operationName, String partnerLinkName, QName partnerLinkType, QName portType) {
        this.operationName = operationName;
        this.partnerLinkName = partnerLinkName;
    }

    public String getOperationName() { return operationName; }

    public String getPartnerLinkName() { return partnerLinkName; }
}

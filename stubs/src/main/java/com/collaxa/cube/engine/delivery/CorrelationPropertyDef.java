package com.collaxa.cube.engine.delivery;

import javax.xml.namespace.QName;

/** Stand-in for Oracle's BPEL engine class of this name, written from what the process calls: a correlation property that a receive's message type carries. */
public final class CorrelationPropertyDef {
    private final QName propertyName;
    private final QName messageType;

    public CorrelationPropertyDef(QName propertyName, QName messageType, QName type, int count) {
        this.propertyName = propertyName;
        this.messageType = messageType;
    }

    public QName getPropertyName() { return propertyName; }

    public QName getMessageType() { return messageType; }
}

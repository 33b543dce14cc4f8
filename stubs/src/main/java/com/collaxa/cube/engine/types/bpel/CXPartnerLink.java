package com.collaxa.cube.engine.types.bpel;

import standin.Named;

import javax.xml.namespace.QName;

/** Stand-in for Oracle's BPEL engine class of this name, written from what the process calls: a partner link variable. Invokes find their service by the partner link's name, so nothing here is read. */
public class CXPartnerLink extends Named {
    private final Role myRole = new Role();
    private final Role partnerRole = new Role();

    public void setPartnerLinkType(QName partnerLinkType) { }

    public Role getMyRole() { return myRole; }

    public Role getPartnerRole() { return partnerRole; }

    /** A role of the partner link. */
    public static final class Role extends Named {
        public void setPortType(QName portType) { }
    }
}

package standin;

/**
 * Part of the stand-in for Oracle's BPEL engine, not an Oracle class: an activity that talks
 * to a partner link through one of its operations.
 */
public abstract class PartnerNode extends MapElement {
    private String partnerLinkName;
    private String operationName;

    public void setPartnerLinkName(String partnerLinkName) { this.partnerLinkName = partnerLinkName; }

    public String getPartnerLinkName() { return partnerLinkName; }

    public void setOperationName(String operationName) { this.operationName = operationName; }

    public String getOperationName() { return operationName; }
}

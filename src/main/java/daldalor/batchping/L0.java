/*
 * Sets up process-level state: partner links, top-level message variables and the property aliases
 * that bind the TransactionID correlation property to message content. initPartnerLinks declares a
 * BulkRequest link that has only a partner role and a BatchPingService link that has only a my
 * role. initVariables declares four payload-based message variables, each seeded with an empty
 * root element, and initPropertyAliases adds two aliases to the set the caller passes in. The
 * aliases let the correlation set declared in BpScp take its value from externalBulkRequestId in
 * an outgoing bulk request and compare it with requesterTransactionId in each incoming response.
 */
package daldalor.batchping;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.core.BaseCubeProcess;
import com.collaxa.cube.engine.core.IScope;
import com.collaxa.cube.engine.types.bpel.CXMessageVariable;
import com.collaxa.cube.engine.types.bpel.CXPart;
import com.collaxa.cube.engine.types.bpel.CXPartnerLink;
import com.collaxa.cube.engine.types.bpel.CXPropertyAlias;

import java.util.ArrayList;
import java.util.Set;

/**
 * Holds only static helpers; it is package-private, so only code in this package can call them.
 */
final class L0
{

    /**
     * Each partner link is registered first and then configured through getPartnerRole or
     * getMyRole on the registered object.
     */
    static void initPartnerLinks(IScope __currentScope, ICubeContext cubectx)
        throws CubeException
    {
        CXPartnerLink $partnerlink = new CXPartnerLink();
        __currentScope.declareAndSet("BulkRequest", $partnerlink);
        $partnerlink.setName("BulkRequest");
        $partnerlink.setPartnerLinkType(C0.Q__http_xmlns_oracle_com_MDF_D1_SOA_jws_BulkRequest_BulkRequest_BulkRequestServi_12);
        // Only the partner role is set, meaning this process calls the BulkRequest service and
        // offers that service no role of its own.
        $partnerlink.getPartnerRole().setName("BulkRequestService_Role");
        $partnerlink.getPartnerRole().setPortType(C0.Q__http_xmlns_oracle_com_MDF_D1_SOA_jws_BulkRequest_BulkRequest_BulkRequest_14);
        CXPartnerLink $partnerlink1 = new CXPartnerLink();
        __currentScope.declareAndSet("BatchPingService", $partnerlink1);
        $partnerlink1.setName("BatchPingService");
        $partnerlink1.setPartnerLinkType(C0.Q__http_xmlns_oracle_com_sgg_nms_test_bulkping_BatchPing_7);
        // Only my role is set, meaning the process is the provider on this link. The role and the
        // port type both reuse the BatchPing QName.
        $partnerlink1.getMyRole().setName("BatchPingRequest");
        $partnerlink1.getMyRole().setPortType(C0.Q__http_xmlns_oracle_com_sgg_nms_test_bulkping_BatchPing_7);
    }

    /**
     * Skeletons come from process.getCachedDOMElement, since this static helper has no block
     * instance of its own to call it on.
     */
    static void initVariables(IScope __currentScope, ICubeContext cubectx, BaseCubeProcess process)
        throws CubeException
    {
        CXMessageVariable $variable = new CXMessageVariable();
        __currentScope.declareAndSet("InitiateDeviceStatusCheckInputVariable", $variable);
        $variable.setName("InitiateDeviceStatusCheckInputVariable");
        // Has the same message type and payload element as initiateDeviceStatusCheckInputVariable
        // below, whose name differs only in the case of its first letter.
        $variable.setMessageType(C0.Q__http_xmlns_oracle_com_sgg_nms_test_bulkping_InitiateBatchPingRequestMessage_0);
        $variable.setParts(new ArrayList(1));
        CXPart $part = new CXPart();
        $part.setName("payload");
        $part.setElement(C0.Q__http_xmlns_oracle_com_sgg_nms_test_bulkping_pingRequests_4);
        $variable.getParts().add($part);
        $variable.put("payload", process.getCachedDOMElement("<pingRequests xmlns=\"http://xmlns.oracle.com/sgg/nms/test/bulkping\"/>\n"));
        CXMessageVariable $variable1 = new CXMessageVariable();
        __currentScope.declareAndSet("InitiateDeviceStatusCheckOutputVariable", $variable1);
        $variable1.setName("InitiateDeviceStatusCheckOutputVariable");
        $variable1.setMessageType(C0.Q__http_xmlns_oracle_com_sgg_nms_test_bulkping_InitiateBatchPingResponseMessage_x);
        $variable1.setParts(new ArrayList(1));
        CXPart $part1 = new CXPart();
        $part1.setName("payload");
        $part1.setElement(C0.Q__http_xmlns_oracle_com_sgg_nms_test_bulkping_pingResponse_16);
        $variable1.getParts().add($part1);
        $variable1.put("payload", process.getCachedDOMElement("<pingResponse xmlns=\"http://xmlns.oracle.com/sgg/nms/test/bulkping\"/>\n"));
        CXMessageVariable $variable2 = new CXMessageVariable();
        __currentScope.declareAndSet("ReceiveBulkResponseOutputVariable", $variable2);
        $variable2.setName("ReceiveBulkResponseOutputVariable");
        // Same type and skeleton as ReceiveBulkResponseInputVariable in BpScp, so the
        // response-side alias applies to both variables.
        $variable2.setMessageType(C0.Q__http_xmlns_oracle_com_sgg_nms_test_bulkping_BatchPingResponseMessage_o);
        $variable2.setParts(new ArrayList(1));
        CXPart $part2 = new CXPart();
        $part2.setName("payload");
        $part2.setElement(C0.Q__http_xmlns_oracle_com_ouaf_ssn_D1_BulkResp_q);
        $variable2.getParts().add($part2);
        $variable2.put("payload", process.getCachedDOMElement("<D1-BulkResp xmlns=\"http://xmlns.oracle.com/ouaf/ssn\"/>\n"));
        CXMessageVariable $variable3 = new CXMessageVariable();
        __currentScope.declareAndSet("initiateDeviceStatusCheckInputVariable", $variable3);
        $variable3.setName("initiateDeviceStatusCheckInputVariable");
        $variable3.setMessageType(C0.Q__http_xmlns_oracle_com_sgg_nms_test_bulkping_InitiateBatchPingRequestMessage_0);
        $variable3.setParts(new ArrayList(1));
        CXPart $part3 = new CXPart();
        $part3.setName("payload");
        $part3.setElement(C0.Q__http_xmlns_oracle_com_sgg_nms_test_bulkping_pingRequests_4);
        $variable3.getParts().add($part3);
        $variable3.put("payload", process.getCachedDOMElement("<pingRequests xmlns=\"http://xmlns.oracle.com/sgg/nms/test/bulkping\"/>\n"));
    }

    /**
     * Declares nothing here; the TransactionID correlation set is declared inside BpScp.BpScp0's
     * scope.
     */
    static void initCorrelationSets(IScope __currentScope, ICubeContext cubectx)
        throws CubeException
    {
    }

    /**
     * Fills the set the caller passes in. Each alias uses an XPath query on one message type's
     * payload to supply the TransactionID property.
     */
    static void initPropertyAliases(IScope __currentScope, ICubeContext cubectx, Set set)
        throws CubeException
    {
        // Map the TransactionID correlation property onto the response and request payloads
        CXPropertyAlias $alias = new CXPropertyAlias();
        $alias.setPropertyName(C0.Q__http_xmlns_oracle_com_SGGNMSHarness_SGG_NMSHarness_BatchPing_correlationset_T_t);
        $alias.setMessageType(C0.Q__http_xmlns_oracle_com_sgg_nms_test_bulkping_BatchPingResponseMessage_o);
        $alias.setPart("payload");
        // Reads the property from a response. For example, a response with requesterTransactionId
        // 42 yields property value 42, which must equal the value taken from the initiating
        // request for the two to correlate.
        $alias.setQuery("/bulk:D1-BulkResp/bulk:transaction/bulk:requesterTransactionId");
        // The bulk prefix in the query resolves through this per-alias binding, not through the
        // prefixes on the C0 QNames.
        $alias.setNSPrefix("bulk", "http://xmlns.oracle.com/ouaf/ssn");
        set.add($alias);
        CXPropertyAlias $alias1 = new CXPropertyAlias();
        $alias1.setPropertyName(C0.Q__http_xmlns_oracle_com_SGGNMSHarness_SGG_NMSHarness_BatchPing_correlationset_T_t);
        $alias1.setMessageType(C0.Q__http_xmlns_oracle_com_MDF_D1_SOA_jws_BulkRequest_BulkRequest_BulkRequestMessa_9);
        $alias1.setPart("payload");
        // Request side: whatever externalBulkRequestId holds when the request initiates the set
        // becomes TransactionID, so that field needs its value before the send.
        $alias1.setQuery("/bulk:bulkRequest/bulk:externalBulkRequestId");
        $alias1.setNSPrefix("bulk", "http://xmlns.oracle.com/ouaf/ssn");
        // Both aliases go into the same set under different message types, so the property is
        // extracted by the type of message being sent or received.
        set.add($alias1);
    }
}

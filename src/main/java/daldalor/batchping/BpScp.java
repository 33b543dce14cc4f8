/*
 * Declares the working variables of one BPEL scope when the engine initialises it: a message
 * variable for the outgoing bulk request, one for that request's reply, two integer counters, a
 * message variable for incoming bulk responses and the TransactionID correlation set. Each message
 * variable is registered in the scope, typed by a QName from C0, given a single "payload" part and
 * seeded with an XML skeleton. Later copy operations therefore find existing elements to write
 * into. The correlation set is linked through the property aliases in L0 to the request's
 * externalBulkRequestId and the response's requesterTransactionId.
 */
package daldalor.batchping;

import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.core.IScope;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELScopeBlock;
import com.collaxa.cube.engine.types.bpel.CXCorrelationSet;
import com.collaxa.cube.engine.types.bpel.CXMessageVariable;
import com.collaxa.cube.engine.types.bpel.CXPart;
import com.collaxa.cube.engine.types.bpel.CXTypeVariable;

import java.util.ArrayList;

/**
 * Package-private holder whose only member is the nested scope block below.
 */
final class BpScp
{

    /**
     * Scope block whose only override populates the scope's variables and its correlation set.
     */
    static final class BpScp0 extends BPELScopeBlock
    {

        protected void __initScope(IScope __currentScope, ICubeContext __cubeContext)
            throws Exception
        {
            // The base scope setup runs before any declaration here, so the variables below are
            // added on top of whatever it prepares.
            super.__initScope(__currentScope, __cubeContext);
            CXMessageVariable $variable = new CXMessageVariable();
            // Registered under the same string passed to setName just after, so a lookup by scope
            // name and the variable's own name agree.
            __currentScope.declareAndSet("SendBulkRequestInputVariable", $variable);
            $variable.setName("SendBulkRequestInputVariable");
            $variable.setMessageType(C0.Q__http_xmlns_oracle_com_MDF_D1_SOA_jws_BulkRequest_BulkRequest_BulkRequestMessa_9);
            // Capacity 1 matches the single payload part added next.
            $variable.setParts(new ArrayList(1));
            CXPart $part = new CXPart();
            $part.setName("payload");
            $part.setElement(C0.Q__http_xmlns_oracle_com_ouaf_ssn_bulkRequest_d);
            $variable.getParts().add($part);
            // The skeleton has an empty child for each bulk request field, including
            // externalBulkRequestId, the element that the request-side TransactionID alias in L0
            // reads.
            $variable.put("payload", getCachedDOMElement("<bulkRequest xmlns=\"http://xmlns.oracle.com/ouaf/ssn\">\n" +
"   <responseCreationMethod/>\n" +
"   <timedResponseBeforeAllReceived/>\n" +
"   <externalBulkRequestId/>\n" +
"   <externalRequesterId/>\n" +
"   <commandIdentifier/>\n" +
"   <utilityDeviceIds/>\n" +
"   <expirationDateTime/>\n" +
"</bulkRequest>\n"));
            CXMessageVariable $variable1 = new CXMessageVariable();
            __currentScope.declareAndSet("SendBulkRequestOutputVariable", $variable1);
            $variable1.setName("SendBulkRequestOutputVariable");
            $variable1.setMessageType(C0.Q__http_xmlns_oracle_com_MDF_D1_SOA_jws_BulkRequest_BulkRequest_BulkRequestRespo_g);
            $variable1.setParts(new ArrayList(1));
            CXPart $part1 = new CXPart();
            $part1.setName("payload");
            $part1.setElement(C0.Q__http_xmlns_oracle_com_ouaf_ssn_bulkRequestResponse_i);
            $variable1.getParts().add($part1);
            // Unlike the request, the reply starts as a bare root element with no children.
            $variable1.put("payload", getCachedDOMElement("<bulkRequestResponse xmlns=\"http://xmlns.oracle.com/ouaf/ssn\"/>\n"));
            CXTypeVariable $variable2 = new CXTypeVariable();
            __currentScope.declareAndSet("meterCount", $variable2);
            $variable2.setName("meterCount");
            // Typed as xsd:int, but its starting value is an empty element, so its text stays
            // empty until something assigns a number.
            $variable2.setType(C0.Q__http_www_w3_org_2001_XMLSchema_int_k);
            $variable2.setValue(getCachedDOMElement("<t xmlns=\"\"/>"));
            // Same type and same empty starting value as meterCount.
            CXTypeVariable $variable3 = new CXTypeVariable();
            __currentScope.declareAndSet("receivedCount", $variable3);
            $variable3.setName("receivedCount");
            $variable3.setType(C0.Q__http_www_w3_org_2001_XMLSchema_int_k);
            $variable3.setValue(getCachedDOMElement("<t xmlns=\"\"/>"));
            CXMessageVariable $variable4 = new CXMessageVariable();
            __currentScope.declareAndSet("ReceiveBulkResponseInputVariable", $variable4);
            $variable4.setName("ReceiveBulkResponseInputVariable");
            // Same message type and payload element as ReceiveBulkResponseOutputVariable at
            // process level in L0.
            $variable4.setMessageType(C0.Q__http_xmlns_oracle_com_sgg_nms_test_bulkping_BatchPingResponseMessage_o);
            $variable4.setParts(new ArrayList(1));
            CXPart $part2 = new CXPart();
            $part2.setName("payload");
            $part2.setElement(C0.Q__http_xmlns_oracle_com_ouaf_ssn_D1_BulkResp_q);
            $variable4.getParts().add($part2);
            // The response-side alias in L0 queries this root for
            // transaction/requesterTransactionId.
            $variable4.put("payload", getCachedDOMElement("<D1-BulkResp xmlns=\"http://xmlns.oracle.com/ouaf/ssn\"/>\n"));
            // Correlation set whose TransactionID property is filled in on first use
            CXCorrelationSet $variable5 = new CXCorrelationSet();
            __currentScope.declareAndSet("__correlationSet_TransactionIDCorrelation", $variable5);
            // Only the TransactionID property is registered, with a null value. Depending on the
            // message type, L0's aliases read it from externalBulkRequestId in a bulk request or
            // from requesterTransactionId in a bulk response.
            $variable5.setProperty(C0.Q__http_xmlns_oracle_com_SGGNMSHarness_SGG_NMSHarness_BatchPing_correlationset_T_t, null);
        }

        /**
         * Package-private no-argument constructor, so only code in this package can create the
         * block.
         */
        BpScp0()
        {
        }
    }
}

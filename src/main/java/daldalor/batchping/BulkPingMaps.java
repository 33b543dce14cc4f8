/*
 * Builds the bulk ping part of the process's activity graph. Each activity node gets an id and a
 * parent block id, is added to the shared map, and is wired to other ids through exit and entry
 * tokens. The path invokes the bulk request, transforms its answer and replies to the caller. It
 * then loops, picking either a bulk response, which is answered and counted, or an alarm taken
 * from the request's expiration time, which forces the loop to end. A compensation handler holding
 * a compensate node is added last.
 */
package daldalor.batchping;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.ext.bpel.v1.BPELCubeMap;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELCompensationHandlerBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELOnAlarmBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELOnMessageBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELPickBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELPickDecisionBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELSequenceBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELSwitchBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELWhileBlock;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1AssignNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1CompensateNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1EmptyNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1InvokeNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1OnAlarmNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1OnMessageNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1ReplyNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1SwitchConditionNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1WhileConditionNode;
import com.collaxa.cube.engine.types.bpel.CXAssignFromToOp;
import com.collaxa.cube.engine.types.bpel.CXExprHolderImpl;
import com.collaxa.cube.engine.types.bpel.CXFrom;
import com.collaxa.cube.engine.types.bpel.CXTo;

import java.util.ArrayList;

/**
 * Bulk Ping maps.
 */
class BulkPingMaps {
    /**
     * addMaps
     * @param map map
     * @param context cubeContext
     * @throws CubeException if map cannot be initialized
     */
    static void addMaps(final BPELCubeMap map,
                        final ICubeContext context) throws CubeException {

        // This is the only entry point and delegates wholly to addBulkPingMaps; BPEL_BIN.buildMaps
        // calls it after BIN0 has added its maps to the same map.
        addBulkPingMaps(map, context);
    }

    /**
     * addBulkPingMaps
     * @param map map
     * @param context cubeContext
     * @throws CubeException if map cannot be initialized
     */
    static void addBulkPingMaps(final BPELCubeMap map,
                                final ICubeContext context)
        throws CubeException {

        { // Invoke map BPEL1InvokeNode.
        // Sends SendBulkRequestInputVariable on the BulkRequest partner link and receives the
        // answer in SendBulkRequestOutputVariable; its single exit token hands control to the
        // transform assign BpAss6.
        BPEL1InvokeNode invokeActivity = new BPEL1InvokeNode();
        invokeActivity.setId("BpInv0");
        invokeActivity.setParentBlockId("BpSeq1");
        map.add(invokeActivity);
        invokeActivity.setLineNumber(207);
        invokeActivity.setLocation("ADAAADD");
        invokeActivity.setName("InvokeBulkRequest");

        invokeActivity.setExitTokensVA(new String[] {
            "BpAss6",
        });

        invokeActivity.setPartnerLinkName("BulkRequest");

        invokeActivity.setOperationName("SendBulkRequest");

        invokeActivity.setInputVariableName("SendBulkRequestInputVariable");

        invokeActivity.setInputMessageType(C0.Q__http_xmlns_oracle_com_MDF_D1_SOA_jws_BulkRequest_BulkRequest_BulkRequestMessa_9);

        invokeActivity.setOutputVariableName("SendBulkRequestOutputVariable");

        invokeActivity.setOutputMessageType(C0.Q__http_xmlns_oracle_com_MDF_D1_SOA_jws_BulkRequest_BulkRequest_BulkRequestRespo_g);


        // TransactionIDCorrelation is initiated from this invoke's output, and the onMessage node
        // inside the loop subscribes to that same set, so later bulk responses are matched to this
        // instance by that value.
        invokeActivity.setUseCorrelationSet(true);

        invokeActivity.setInitiateOutCorrelationSets(new String[] {
            "TransactionIDCorrelation",
        });


        invokeActivity.setIsOutputVariableReadOnly(false);

        } // end Invoke map BPEL1InvokeNode.

        { // BPELCubeMap BPEL1AssignNode.
        BPEL1AssignNode assignActivity = new BPEL1AssignNode();
        assignActivity.setId("BpAss6");
        assignActivity.setParentBlockId("BpSeq1");
        map.add(assignActivity);
        assignActivity.setLineNumber(213);
        assignActivity.setLocation("ADAAADE");
        assignActivity.setName("TransformBulkRequestResponse");

        assignActivity.setExitTokensVA(new String[] {
            "BpRpl0",
        });


        // SendBulkRequestOutputVariable is purged here because the transform below is its last
        // reader; a later activity that reads it would need this list changed.
        assignActivity.setEarlyPurgeVariables(new String[] {
            "SendBulkRequestOutputVariable",
        });

        ArrayList opsList  = new ArrayList(1);

        {
        CXAssignFromToOp opItem = new CXAssignFromToOp();
        opItem.setLineNumber(217);
        opItem.setLocation("ADAAADEB");
        opItem.setParentContext(assignActivity);
        opItem.setOperation(0);

        CXFrom from = new CXFrom();
        from.setLineNumber(218);
        from.setLocation("ADAAADEBA");

        // The whole payload of the bulk request answer goes through the named stylesheet, and the
        // resulting document becomes the payload part of the variable that the next reply sends.
        from.setExpression("ora:doXSLTransformForDoc('xsl/TransformBulkRequestOutput.xsl', $SendBulkRequestOutputVariable.payload)");
        from.setExpressionLanguageURI("xpath");


        from.setParentContext(assignActivity);
        opItem.setFrom(from);
        opItem.setIgnoreMissingFromData(false);
        opItem.setInsertMissingToData(0);
        opItem.setCopyQName(false);
        CXTo to = new CXTo();
        to.setLineNumber(219);
        to.setLocation("ADAAADEBB");

        to.setPart("payload");
        to.setVariable("InitiateDeviceStatusCheckOutputVariable");
        to.setContiguousXPath(false);
        opItem.setTo(to);

        to.setParentContext(opItem);

        opsList.add(opItem);
        }

        assignActivity.setOperations(opsList);

        } // end BPELCubeMap BPEL1AssignNode.

        { // Reply map BPEL1ReplyNode.
        // Answers the initiateDeviceStatusCheck call that started the instance, so the caller gets
        // its response before the loop begins waiting for bulk responses.
        BPEL1ReplyNode replyActivity = new BPEL1ReplyNode();
        replyActivity.setId("BpRpl0");
        replyActivity.setParentBlockId("BpSeq1");
        map.add(replyActivity);
        replyActivity.setLineNumber(222);
        replyActivity.setLocation("ADAAADF");
        replyActivity.setName("ReplyInitiateDeviceStatusCheck");

        replyActivity.setExitTokensVA(new String[] {
            "BpWhl0",
        });


        // Nothing after this reply reads its variable, so it is purged here.
        replyActivity.setEarlyPurgeVariables(new String[] {
            "InitiateDeviceStatusCheckOutputVariable",
        });

        replyActivity.setVariableName("InitiateDeviceStatusCheckOutputVariable");

        replyActivity.setOperationName("initiateDeviceStatusCheck");

        replyActivity.setPartnerLinkName("BatchPingService");

        replyActivity.setMessageType(C0.Q__http_xmlns_oracle_com_sgg_nms_test_bulkping_InitiateBatchPingResponseMessage_x
                               /* {http://xmlns.oracle.com/sgg/nms/test/bulkping}InitiateBatchPingResponseMessage */);

        } // end Reply map BPEL1ReplyNode.

        { // BPELCubeMap BPELWhileBlock.
        // Repeats until receivedCount reaches meterCount; when the loop is done, its exit token
        // returns control to BpSeq1, the sequence that owns these activities.
        BPELWhileBlock whileActivity = new BPELWhileBlock();
        whileActivity.setId("BpWhl0");
        whileActivity.setParentBlockId("BpSeq1");
        map.add(whileActivity);
        whileActivity.setLineNumber(223);
        whileActivity.setLocation("ADAAADG");
        whileActivity.setName("WhileReceivingResults");

        whileActivity.setExitTokensVA(new String[] {
            "BpSeq1",
        });


        // No activity built here reads these variables after the loop, so they are purged once it
        // finishes. SendBulkRequestInputVariable has to live this long because the alarm inside
        // the loop reads it.
        whileActivity.setEarlyPurgeVariables(new String[] {
            "SendBulkRequestInputVariable",
            "meterCount",
            "receivedCount",
            "ReceiveBulkResponseOutputVariable",
            "ReceiveBulkResponseInputVariable",
        });

        // The loop enters through its condition node, so the test runs before the body even on the
        // first pass; if receivedCount already reaches meterCount, the pick never runs.
        whileActivity.setEntryTokensVA(new String[] {
            "BpWhN0",
        });

        BPEL1WhileConditionNode whileConditionNode = new BPEL1WhileConditionNode();
        whileConditionNode.setId("BpWhN0");
        whileConditionNode.setParentBlockId("BpWhl0");
        map.add(whileConditionNode);
        whileConditionNode.setLineNumber(223);
        // The condition node has two exits: BpPck1 runs the body again, and BpWhl0 leaves the
        // loop.
        whileConditionNode.setExitTokensVA(new String[] {
            "BpPck1",
            "BpWhl0", }
        );
        {
        CXExprHolderImpl expressionHolder = new CXExprHolderImpl();
        // Example: with meterCount 10 and receivedCount 7 the body runs again; once receivedCount
        // is 10 or more, the loop ends.
        expressionHolder.setExpression("bpws:getVariableData('receivedCount') < bpws:getVariableData('meterCount')");
        expressionHolder.setExpressionLanguageURI("xpath");
        expressionHolder.setExpressionType(2);
        expressionHolder.setName("BpWhN0");
        expressionHolder.setLineNumber(223);
        whileConditionNode.setExpression(expressionHolder);
        expressionHolder.setParentContext(whileConditionNode);
        }

        // BPELCubeMap BPELPickBlock.
        BPELPickBlock pickActivity = new BPELPickBlock();
        pickActivity.setId("BpPck1");
        pickActivity.setParentBlockId("BpWhl0");
        map.add(pickActivity);
        pickActivity.setLineNumber(224);
        pickActivity.setLocation("ADAAADGA");
        pickActivity.setName("PickBulkResponse");

        // When either branch of the pick finishes, control goes back to BpWhN0, so the loop
        // condition is tested again after each response or alarm.
        pickActivity.setExitTokensVA(new String[] {
            "BpWhN0",
        });

        pickActivity.setEntryTokensVA(new String[] {
            "BpPDB1",
        });

        BPELPickDecisionBlock pickDecision = new BPELPickDecisionBlock();
        pickDecision.setId("BpPDB1");
        pickDecision.setParentBlockId("BpPck1");
        map.add(pickDecision);
        pickDecision.setLineNumber(224);
        // The decision block offers two branches at once, the bulk response message BpOMs1 and the
        // alarm BpOAl0; whichever happens first decides which block runs.
        pickDecision.setEntryTokensVA(new String[] {
            "BpOMs1",
            "BpOAl0",
        });

        BPEL1OnMessageNode onMessageNode = new BPEL1OnMessageNode();
        onMessageNode.setId("BpOMs1");
        onMessageNode.setParentBlockId("BpPDB1");
        map.add(onMessageNode);
        onMessageNode.setLineNumber(225);
        onMessageNode.setLocation("ADAAADGAA");
        // After a message arrives, control moves into the onMessage block BpOMB0, whose sequence
        // handles the response.
        onMessageNode.setExitTokensVA(new String[] {
            "BpPDB1",
            "BpOMB0",
        });

        onMessageNode.setPartnerLinkName("BatchPingService");

        onMessageNode.setOperationName("receiveBulkResponse");

        onMessageNode.setVariableName("ReceiveBulkResponseInputVariable");

        onMessageNode.setInputMessageType(C0.Q__http_xmlns_oracle_com_sgg_nms_test_bulkping_BatchPingResponseMessage_o
                               /* {http://xmlns.oracle.com/sgg/nms/test/bulkping}BatchPingResponseMessage */);
        // The receive is two-way, which is why the sequence below starts with ReplyBulkResponse on
        // the same operation before it counts anything.
        onMessageNode.setIsTwoWay(true);

        onMessageNode.setInputElementType(C0.Q__http_xmlns_oracle_com_ouaf_ssn_D1_BulkResp_q
                               /* {http://xmlns.oracle.com/ouaf/ssn}D1-BulkResp */);

        onMessageNode.setPortType(C0.Q__http_xmlns_oracle_com_sgg_nms_test_bulkping_BatchPing_7
                               /* {http://xmlns.oracle.com/sgg/nms/test/bulkping}BatchPing */);

        onMessageNode.setMyRole("BatchPingRequest");


        onMessageNode.setUseCorrelationSet(true);
        // The node subscribes to TransactionIDCorrelation, which the invoke initiated, so each
        // incoming response is matched to the instance whose transaction value it carries;
        // BPEL_BIN's constructor registers the correlation for this same operation.
        onMessageNode.setSubscribeCorrelationSetNames(new String[] {
            "TransactionIDCorrelation",
        });


        onMessageNode.setIsVariableReadOnly(false);

        BPEL1OnAlarmNode onAlarm = new BPEL1OnAlarmNode();
        onAlarm.setId("BpOAl0");
        onAlarm.setParentBlockId("BpPDB1");
        map.add(onAlarm);
        onAlarm.setLineNumber(256);
        onAlarm.setLocation("ADAAADGAB");
        onAlarm.setExitTokensVA(new String[] {
            "BpPDB1",
            "BpOAB0",
        });

        {
        CXExprHolderImpl  expressionHolder = new CXExprHolderImpl();
        // The alarm time comes from the expirationDateTime inside the original bulk request
        // payload, so that variable is still needed here on every pass of the loop.
        expressionHolder.setExpression("bpws:getVariableData('SendBulkRequestInputVariable','payload','/ns4:bulkRequest/ns4:expirationDateTime')");
        expressionHolder.setExpressionLanguageURI("xpath");
        expressionHolder.setExpressionType(1);
        expressionHolder.setName("BpOAl0");
        expressionHolder.setLineNumber(256);
        onAlarm.setExpression(expressionHolder);
        expressionHolder.setParentContext(onAlarm);
        }

        BPELOnMessageBlock onMessageBlock = new BPELOnMessageBlock();
        onMessageBlock.setId("BpOMB0");
        onMessageBlock.setParentBlockId("BpPck1");
        map.add(onMessageBlock);
        onMessageBlock.setLineNumber(225);
        // The message block exits to the pick, which then returns control to the loop condition.
        onMessageBlock.setExitTokensVA(new String[] {
            "BpPck1",
        });
        onMessageBlock.setEntryTokensVA(new String[] {
            "BpSeq4",
        });

        BPELSequenceBlock sequenceActivity = new BPELSequenceBlock();
        sequenceActivity.setId("BpSeq4");
        sequenceActivity.setParentBlockId("BpOMB0");
        map.add(sequenceActivity);
        sequenceActivity.setLineNumber(230);
        sequenceActivity.setLocation("ADAAADGAAB");
        sequenceActivity.setName("ReceiveBulkResponse");

        sequenceActivity.setExitTokensVA(new String[] {
            "BpOMB0",
        });

        sequenceActivity.setEntryTokensVA(new String[] {
            "BpRpl1",
        });

        // The reply is sent before the switch so that the two-way receiveBulkResponse exchange is
        // completed whether or not the response is counted.
        BPEL1ReplyNode replyActivity = new BPEL1ReplyNode();
        replyActivity.setId("BpRpl1");
        replyActivity.setParentBlockId("BpSeq4");
        map.add(replyActivity);
        replyActivity.setLineNumber(235);
        replyActivity.setLocation("ADAAADGAABA");
        replyActivity.setName("ReplyBulkResponse");

        replyActivity.setExitTokensVA(new String[] {
            "BpSwt4",
        });

        replyActivity.setVariableName("ReceiveBulkResponseOutputVariable");

        replyActivity.setOperationName("receiveBulkResponse");

        replyActivity.setPartnerLinkName("BatchPingService");

        replyActivity.setMessageType(C0.Q__http_xmlns_oracle_com_sgg_nms_test_bulkping_BatchPingResponseMessage_o
                               /* {http://xmlns.oracle.com/sgg/nms/test/bulkping}BatchPingResponseMessage */);

        BPELSwitchBlock switchActivity = new BPELSwitchBlock();
        switchActivity.setId("BpSwt4");
        switchActivity.setParentBlockId("BpSeq4");
        map.add(switchActivity);
        switchActivity.setLineNumber(236);
        switchActivity.setLocation("ADAAADGAABB");
        switchActivity.setName("Switch1");

        // Both switch branches exit here, and the chain BpSeq4, BpOMB0, BpPck1 then leads back to
        // the loop condition.
        switchActivity.setExitTokensVA(new String[] {
            "BpSeq4",
        });

        switchActivity.setEntryTokensVA(new String[] {
            "BpSwN4",
        });

        BPEL1SwitchConditionNode switchConditionNode = new BPEL1SwitchConditionNode();
        switchConditionNode.setId("BpSwN4");
        switchConditionNode.setParentBlockId("BpSwt4");
        map.add(switchConditionNode);
        switchConditionNode.setLineNumber(236);
    {
        ArrayList condList = new ArrayList(1);
        CXExprHolderImpl selection = new CXExprHolderImpl();
        // The first branch is taken when the response holds at least one
        // utilityDeviceIdentifierNumber under a transaction element.
        selection.setExpression("count(bpws:getVariableData('ReceiveBulkResponseInputVariable','payload','/ns4:D1-BulkResp/ns4:commands/ns4:command/ns4:transaction/ns4:utilityDeviceIdentifierNumber')) > 0");
        selection.setExpressionLanguageURI("xpath");
        selection.setExpressionType(2);
        selection.setName("expression");
        selection.setLineNumber(237);
        selection.setParentContext(switchConditionNode);
        condList.add(selection);
        // the otherwise branch has no condition
        condList.add(null);
        // Conditions and target tokens match by position: index 0 pairs the count test with
        // BpAss7, and the null at index 1 pairs the otherwise case with BpEmp4, so both lists must
        // keep the same order and length.
        switchConditionNode.setConditions(condList);
    }
        switchConditionNode.setTargetTokens(new String[] {
            "BpAss7",
            "BpEmp4",
        });

        BPEL1AssignNode assignNode = new BPEL1AssignNode();
        assignNode.setId("BpAss7");
        assignNode.setParentBlockId("BpSwt4");
        map.add(assignNode);
        assignNode.setLineNumber(243);
        assignNode.setLocation("ADAAADGAABBAB");
        assignNode.setName("AssignCount");

        assignNode.setExitTokensVA(new String[] {
            "BpSwt4",
        });

        {
        ArrayList  opsList  = new ArrayList(1);
        {
        CXAssignFromToOp opItem = new CXAssignFromToOp();
        opItem.setLineNumber(244);
        opItem.setLocation("ADAAADGAABBABA");
        opItem.setParentContext(assignNode);
        opItem.setOperation(0);
        CXFrom from = new CXFrom();
        from.setLineNumber(245);
        from.setLocation("ADAAADGAABBABAA");

        // Adds the number of transaction elements, not identifiers, to the running total. For
        // example, receivedCount 3 plus a response with 4 transactions gives 7, which the loop
        // then compares with meterCount.
        from.setExpression("bpws:getVariableData('receivedCount') + count(bpws:getVariableData('ReceiveBulkResponseInputVariable','payload','/ns4:D1-BulkResp/ns4:commands/ns4:command/ns4:transaction'))");
        from.setExpressionLanguageURI("xpath");

        from.setParentContext(assignNode);
        opItem.setFrom(from);
        opItem.setIgnoreMissingFromData(false);
        opItem.setInsertMissingToData(0);
        opItem.setCopyQName(false);
        CXTo to = new CXTo();
        to.setLineNumber(246);
        to.setLocation("ADAAADGAABBABAB");

        to.setVariable("receivedCount");
        to.setContiguousXPath(false);
        opItem.setTo(to);

        to.setParentContext(opItem);

        opsList.add(opItem);
        }

        assignNode.setOperations(opsList);
        } //assign opList block end

        // Responses without any device identifier leave receivedCount unchanged, so they do not
        // bring the loop closer to its end.
        BPEL1EmptyNode emptyNode = new BPEL1EmptyNode();
        emptyNode.setId("BpEmp4");
        emptyNode.setParentBlockId("BpSwt4");
        map.add(emptyNode);
        emptyNode.setLineNumber(251);
        emptyNode.setLocation("ADAAADGAABBBA");
        emptyNode.setName("NoIncrement");

        emptyNode.setExitTokensVA(new String[] {
            "BpSwt4",
        });

        // Runs when the alarm fires before a message arrives and sends control to the halt assign.
        BPELOnAlarmBlock onAlarmBlock = new BPELOnAlarmBlock();
        onAlarmBlock.setId("BpOAB0");
        onAlarmBlock.setParentBlockId("BpPck1");
        map.add(onAlarmBlock);
        onAlarmBlock.setLineNumber(256);
        onAlarmBlock.setExitTokensVA(new String[] {
            "BpPck1",
        });

        onAlarmBlock.setEntryTokensVA(new String[] {
            "BpAss8",
        });

        // The variable is reused for a second assign node; BpAss7 was already added to the map, so
        // rebinding the local does not change it.
        assignNode = new BPEL1AssignNode();
        assignNode.setId("BpAss8");
        assignNode.setParentBlockId("BpOAB0");
        map.add(assignNode);
        assignNode.setLineNumber(257);
        assignNode.setLocation("ADAAADGABA");
        assignNode.setName("AssignHalt");

        assignNode.setExitTokensVA(new String[] {
            "BpOAB0",
        });

        {
        ArrayList  opsList  = new ArrayList(1);
        {
        CXAssignFromToOp opItem = new CXAssignFromToOp();
        opItem.setLineNumber(258);
        opItem.setLocation("ADAAADGABAA");
        opItem.setParentContext(assignNode);
        opItem.setOperation(0);
        CXFrom from = new CXFrom();
        from.setLineNumber(259);
        from.setLocation("ADAAADGABAAA");

        // Forces the loop to end by making receivedCount exceed meterCount. With meterCount 10 it
        // becomes 11, and the next test, 11 < 10, is false.
        from.setExpression("bpws:getVariableData('meterCount') + 1");
        from.setExpressionLanguageURI("xpath");

        from.setParentContext(assignNode);
        opItem.setFrom(from);
        opItem.setIgnoreMissingFromData(false);
        opItem.setInsertMissingToData(0);
        opItem.setCopyQName(false);
        CXTo to = new CXTo();
        to.setLineNumber(260);
        to.setLocation("ADAAADGABAAB");

        to.setVariable("receivedCount");
        to.setContiguousXPath(false);
        opItem.setTo(to);

        to.setParentContext(opItem);

        opsList.add(opItem);
        }

        assignNode.setOperations(opsList);
        } //assign opList block end

        } // end BPELCubeMap BPELWhileBlock.

        { // BPELCubeMap BPELCompensationHandlerBlock.
        // This handler block belongs to scope BpScp0; it is entered at the compensate node BpCom0
        // and exits back to that scope.
        BPELCompensationHandlerBlock compensationHandlerBlock = new BPELCompensationHandlerBlock();
        compensationHandlerBlock.setId("BpCoH0");
        compensationHandlerBlock.setParentBlockId("BpScp0");
        map.add(compensationHandlerBlock);
        compensationHandlerBlock.setLineNumber(93);

        compensationHandlerBlock.setExitTokensVA(new String[] {
            "BpScp0", }
        );

        compensationHandlerBlock.setEntryTokensVA(new String[] {
            "BpCom0", }
        );
        } // end BPELCubeMap BPELCompensationHandlerBlock.

        { // compensation node.
        BPEL1CompensateNode compensationHandlerNode = new BPEL1CompensateNode();
        compensationHandlerNode.setId("BpCom0");
        compensationHandlerNode.setParentBlockId("BpCoH0");
        map.add(compensationHandlerNode);
        compensationHandlerNode.setLineNumber(93);

        compensationHandlerNode.setExitTokensVA(new String[] {
            "BpCoH0",
        });


        // The compensate node names its own handler block as the container it compensates from.
        compensationHandlerNode.setCompensateContainerBlockId("BpCoH0");
        } // end compensation node.
    }
}

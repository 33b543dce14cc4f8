/*
 * Defines the BPEL process class that the engine runs. The constructor registers the correlation
 * subscription and the mid-process receive for receiveBulkResponse. A static block records the
 * single operation that starts an instance, and initRootScope seeds each instance's root scope.
 * buildMaps assembles the activity graph of the "process" method from BIN0 and BulkPingMaps. The
 * correlation property declared for the receive is what lets later bulk responses reach the
 * running instance.
 */
package daldalor.batchping;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.core.IScope;
import com.collaxa.cube.engine.core.InitiationInfo;
import com.collaxa.cube.engine.core.map.CubeMapFactory;
import com.collaxa.cube.engine.delivery.CorrelationPropertyDef;
import com.collaxa.cube.engine.delivery.CorrelationSetDef;
import com.collaxa.cube.engine.ext.bpel.v1.BPEL1Process;
import com.collaxa.cube.engine.ext.bpel.v1.BPELCubeMap;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * BPEL process BPEL_BIN.
 */
public final class BPEL_BIN extends BPEL1Process {
    /** Constructor. */
    public BPEL_BIN() {
        setFlavor(1);
        setCompilerVersion("v12.2.2");

    { // correl def.
        setCorrelationSetReceives(new String[] {
            "BatchPingService/receiveBulkResponse", }
        );

    { // correl props.
        // The map is keyed by partner link and operation joined with a slash, and the same key
        // appears in setCorrelationSetReceives above, so both must change together if the receive
        // is renamed.
        Map oCorrelationRcvMap = new HashMap(1);
        CorrelationSetDef oCorrelSetDef = null;
        {
        oCorrelSetDef =
            new CorrelationSetDef(
                "BatchPingService/receiveBulkResponse");
        oCorrelSetDef. addCorrelationPropertyDef(
            new CorrelationPropertyDef(
                C0.Q__http_xmlns_oracle_com_SGGNMSHarness_SGG_NMSHarness_BatchPing_correlationset_T_t,
                C0.Q__http_xmlns_oracle_com_sgg_nms_test_bulkping_BatchPingResponseMessage_o,
                C0.Q__http_www_w3_org_2001_XMLSchema_string_z,
                1));
          oCorrelationRcvMap.put("BatchPingService/receiveBulkResponse", oCorrelSetDef);
        }
        setCorrelationSubscriptions(oCorrelationRcvMap);
    } // correl props.
    } // correl def.

        { //OnMessage[] tag

        // Lists operations received after the instance has started; receiveBulkResponse matches
        // the operation of the onMessage branch inside the loop built by BulkPingMaps.
        Set onMsgMidUniqueSet = new HashSet(2);
            onMsgMidUniqueSet.add("receiveBulkResponse");
        setMidProcessReceives(onMsgMidUniqueSet);
        } //OnMessage[] tag

    } // end constructor.

    // **************************************************************************
    //                      private static fields
    // **************************************************************************

    private static InitiationInfo[] initiationInfos;
    static {
        // Holds a single entry, for initiateDeviceStatusCheck on BatchPingService, which is the
        // same operation the first reply in BulkPingMaps answers.
        initiationInfos = new InitiationInfo[1];

        {
        InitiationInfo initiationInfo = new InitiationInfo(
            "initiateDeviceStatusCheck",
            "BatchPingService",
            C0.Q__http_xmlns_oracle_com_sgg_nms_test_bulkping_BatchPing_7, // "{http://xmlns.oracle.com/sgg/nms/test/bulkping}BatchPing",
            C0.Q__http_xmlns_oracle_com_sgg_nms_test_bulkping_BatchPing_7 // "{http://xmlns.oracle.com/sgg/nms/test/bulkping}BatchPing"
        );
        initiationInfos[0] = initiationInfo;
        }

     } //end static block


    /**
     * Returns the initiation infos of this process.
     * @return the array of InitiationInfo objects
     */
    public InitiationInfo[] getInitiationInfos() {
      // Returns the shared static array itself, so a caller that writes into it changes it for
      // every instance.
      return initiationInfos;
    }

    /** Initializes the root scope for this process. */
    public void initRootScope(final IScope scope,
                              final ICubeContext context)
        throws CubeException {
        L0.initPartnerLinks(scope, context);
        L0.initVariables(scope, context, this);
        L0.initCorrelationSets(scope, context);
        // The alias set is stored in the scope under __correlationAliases before
        // initPropertyAliases receives it; the scope holds that same object, so entries added
        // during the call are visible through the scope.
        Set aliasesSet = new HashSet();
        scope.declareAndSet("__correlationAliases", aliasesSet);
        L0.initPropertyAliases(scope, context, aliasesSet);
    }

    /**
     * Builds the runtime map of the "process" method from the generated
     * map classes.
     */
    protected void buildMaps(final ICubeContext context)
        throws CubeException {
        // 50 is only an initial size. BIN0's maps are added before the bulk ping ones, and the
        // finished map is stored in mMethods under "process".
        BPELCubeMap bpelCubeMap = new BPELCubeMap(50);
        bpelCubeMap.setCubeProcess(this);

        BIN0.addMaps$process(bpelCubeMap, context);
        BulkPingMaps.addMaps(bpelCubeMap, context);

        mMethods.put(
            "process",
            CubeMapFactory.create(bpelCubeMap, context));
    }
}

/*
 * Holds the shared QName and String constants that the process code uses for message types,
 * payload elements, partner link and port types, the xsd:int type and the TransactionID
 * correlation property. Each QName combines a namespace URI and a local name with a prefix, and
 * the S_ strings repeat those pieces one by one, with the S_NS_ strings holding namespace URIs.
 * BpScp and L0 reference these QNames directly, so changing one changes every declaration that
 * uses it. Every field is public static final and holds an immutable String or QName, so one value
 * is shared by all users.
 */
package daldalor.batchping;

import javax.xml.namespace.QName;

/**
 * Final and made only of static fields, so nothing here needs an instance.
 */
public final class C0 {

	public static final String S__10 = "";
	/**
	 * Prefix client appears only on the two bulkping payload elements. QName.equals compares only
	 * the namespace URI and the local part, so the prefix never affects matching.
	 */
	public static final QName Q__http_xmlns_oracle_com_sgg_nms_test_bulkping_pingRequests_4 = new QName(
			"http://xmlns.oracle.com/sgg/nms/test/bulkping", "pingRequests",
			"client");
	public static final String S_pingResponse_17 = "pingResponse";
	public static final String S_client_5 = "client";
	/**
	 * Name of the correlation property used by the correlation set in BpScp and by both property
	 * aliases in L0. Because all three use this one constant, they stay consistent when it
	 * changes.
	 */
	public static final QName Q__http_xmlns_oracle_com_SGGNMSHarness_SGG_NMSHarness_BatchPing_correlationset_T_t = new QName(
			"http://xmlns.oracle.com/SGGNMSHarness/SGG_NMSHarness/BatchPing/correlationset",
			"TransactionID", "ns5");
	public static final String S_BulkRequestResponseMessage_h = "BulkRequestResponseMessage";
	/**
	 * Payload element of the outgoing request, paired in BpScp with the BulkRequestMessage message
	 * type below.
	 */
	public static final QName Q__http_xmlns_oracle_com_ouaf_ssn_bulkRequest_d = new QName(
			"http://xmlns.oracle.com/ouaf/ssn", "bulkRequest", "ns1");
	/**
	 * Port type that L0 gives to the partner role of the BulkRequest link.
	 */
	public static final QName Q__http_xmlns_oracle_com_MDF_D1_SOA_jws_BulkRequest_BulkRequest_BulkRequest_14 = new QName(
			"http://xmlns.oracle.com/MDF_D1_SOA_jws/BulkRequest/BulkRequest",
			"BulkRequest", "");
	public static final String S_TransactionID_w = "TransactionID";
	/**
	 * Partner link type of the BulkRequest link in L0, in the same namespace as the port type
	 * above but with a different local name.
	 */
	public static final QName Q__http_xmlns_oracle_com_MDF_D1_SOA_jws_BulkRequest_BulkRequest_BulkRequestServi_12 = new QName(
			"http://xmlns.oracle.com/MDF_D1_SOA_jws/BulkRequest/BulkRequest",
			"BulkRequestService_PL", "ns1");
	/**
	 * Same URI as the namespace of the TransactionID property QName, listed under prefix ns5.
	 */
	public static final String S_NS_ns5_u = "http://xmlns.oracle.com/SGGNMSHarness/SGG_NMSHarness/BatchPing/correlationset";
	public static final String S_bulkRequestResponse_j = "bulkRequestResponse";
	public static final QName Q__http_xmlns_oracle_com_sgg_nms_test_bulkping_pingResponse_16 = new QName(
			"http://xmlns.oracle.com/sgg/nms/test/bulkping", "pingResponse",
			"client");
	/**
	 * Request message type: BpScp types SendBulkRequestInputVariable with it, and the second alias
	 * in L0 keys on it, so that alias applies to that variable.
	 */
	public static final QName Q__http_xmlns_oracle_com_MDF_D1_SOA_jws_BulkRequest_BulkRequest_BulkRequestMessa_9 = new QName(
			"http://xmlns.oracle.com/MDF_D1_SOA_jws/BulkRequest/BulkRequest",
			"BulkRequestMessage", "ns1");
	/**
	 * Response payload element under prefix bulk, the same prefix that the L0 alias queries bind
	 * to this namespace.
	 */
	public static final QName Q__http_xmlns_oracle_com_ouaf_ssn_D1_BulkResp_q = new QName(
			"http://xmlns.oracle.com/ouaf/ssn", "D1-BulkResp", "bulk");
	public static final String S_pingRequests_6 = "pingRequests";
	public static final String S_NS_ns2_1 = "http://xmlns.oracle.com/sgg/nms/test/bulkping";
	public static final QName Q__http_www_w3_org_2001_XMLSchema_string_z = new QName(
			"http://www.w3.org/2001/XMLSchema", "string", "");
	/**
	 * Type of the meterCount and receivedCount counters in BpScp.
	 */
	public static final QName Q__http_www_w3_org_2001_XMLSchema_int_k = new QName(
			"http://www.w3.org/2001/XMLSchema", "int", "xsd");
	public static final String S_xsd_m = "xsd";
	public static final String S_BulkRequest_15 = "BulkRequest";
	/**
	 * L0 uses this one QName both as the partner link type and as the my-role port type of
	 * BatchPingService.
	 */
	public static final QName Q__http_xmlns_oracle_com_sgg_nms_test_bulkping_BatchPing_7 = new QName(
			"http://xmlns.oracle.com/sgg/nms/test/bulkping", "BatchPing", "ns2");
	/**
	 * Message type of the reply variable SendBulkRequestOutputVariable in BpScp.
	 */
	public static final QName Q__http_xmlns_oracle_com_MDF_D1_SOA_jws_BulkRequest_BulkRequest_BulkRequestRespo_g = new QName(
			"http://xmlns.oracle.com/MDF_D1_SOA_jws/BulkRequest/BulkRequest",
			"BulkRequestResponseMessage", "ns1");
	public static final String S_ns1_b = "ns1";
	public static final String S_InitiateBatchPingResponseMessage_y = "InitiateBatchPingResponseMessage";
	public static final String S_ns2_2 = "ns2";
	public static final String S_ns5_v = "ns5";
	public static final String S_bulk_r = "bulk";
	public static final String S_bulkRequest_f = "bulkRequest";
	public static final String S_NS_ns1_e = "http://xmlns.oracle.com/ouaf/ssn";
	public static final String S_BatchPingResponseMessage_p = "BatchPingResponseMessage";
	/**
	 * Request message type of both initiate variables declared in L0.
	 */
	public static final QName Q__http_xmlns_oracle_com_sgg_nms_test_bulkping_InitiateBatchPingRequestMessage_0 = new QName(
			"http://xmlns.oracle.com/sgg/nms/test/bulkping",
			"InitiateBatchPingRequestMessage", "ns2");
	/**
	 * S_NS_ns1_e and S_NS_ns1_a each hold a URI for prefix ns1, so one prefix covers two
	 * namespaces. This is harmless, since QName comparison ignores prefixes.
	 */
	public static final String S_NS_ns1_a = "http://xmlns.oracle.com/MDF_D1_SOA_jws/BulkRequest/BulkRequest";
	public static final QName Q__http_xmlns_oracle_com_ouaf_ssn_bulkRequestResponse_i = new QName(
			"http://xmlns.oracle.com/ouaf/ssn", "bulkRequestResponse", "ns1");
	public static final String S_NS_xsd_l = "http://www.w3.org/2001/XMLSchema";
	public static final String S_BulkRequestService_PL_13 = "BulkRequestService_PL";
	public static final String S_D1_BulkResp_s = "D1-BulkResp";
	public static final String S_InitiateBatchPingRequestMessage_3 = "InitiateBatchPingRequestMessage";
	/**
	 * Message type of received bulk responses. The first alias in L0 keys on it, so it covers both
	 * receive variables, the one in BpScp and the one in L0.
	 */
	public static final QName Q__http_xmlns_oracle_com_sgg_nms_test_bulkping_BatchPingResponseMessage_o = new QName(
			"http://xmlns.oracle.com/sgg/nms/test/bulkping",
			"BatchPingResponseMessage", "ns2");
	/**
	 * Response message type of InitiateDeviceStatusCheckOutputVariable in L0.
	 */
	public static final QName Q__http_xmlns_oracle_com_sgg_nms_test_bulkping_InitiateBatchPingResponseMessage_x = new QName(
			"http://xmlns.oracle.com/sgg/nms/test/bulkping",
			"InitiateBatchPingResponseMessage", "ns2");
	public static final String S_BatchPing_8 = "BatchPing";
	public static final String S_BulkRequestMessage_c = "BulkRequestMessage";
	public static final String S_string_11 = "string";
	public static final String S_int_n = "int";
}

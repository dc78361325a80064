/*
 * Holds the numeric signal identifiers, protocol versions, reject causes and size limits for two
 * interworking protocols, PMARI and PMCCI, as compile-time constants with no behavior. Request
 * identifiers sit beside their confirm, reject and data identifiers, which keeps related signals
 * grouped by value.
 */
package se.elnolia.crbs.cat.pmproxy.signals;

public class PmSignalConstants {

	// CAT PM Application Service name
	public static final String RBS_IW_PMARI_SERVICE_NAME = "CAT_PM_APPLICATION_SERVICE_NAME";
	// Interworking PMARI protocol version
	public static final int PMARI_PROTOCOL_VERSION_1 = 1;

	/**
	 * PMARI signal numbers share the 0x017427 prefix and run consecutively from 0x00 to 0x04 in
	 * the low byte, with the connect request followed by its confirm and reject.
	 */
	public static final int RBS_IW_PMARI_CONN_TO_SERVER_REQ = 0x01742700;
	public static final int RBS_IW_PMARI_CONN_TO_SERVER_CFM = 0x01742701;
	public static final int RBS_IW_PMARI_CONN_TO_SERVER_REJ = 0x01742702;
	public static final int RBS_IW_PMARI_REGISTER_AGENT_REQ = 0x01742703;
	public static final int RBS_IW_PMARI_REGISTER_AGENT_CFM = 0x01742704;

	/* RBS_IW_PMARI_CONN_TO_SERVER_REJ causes */
	public static final int RBS_IW_NO_COMMONLY_SUPPORTED_PROTOCOL_REVISION = 1;
	public static final int RBS_IW_INSTANCE_NOT_KNOWN = 2;
	public static final int RBS_IW_MAXIMUM_NUMBER_OF_CLIENTS_EXCEEDED = 3;
	/**
	 * The internal-error cause stands apart from the consecutive causes 1 to 3, so code that
	 * checks a cause by range has to allow 99 as well.
	 */
	public static final int RBS_IW_INTERNAL_ERROR = 99;

	public static final int PMCCI_PROTOCOL_VERSION_3 = 3;

	/**
	 * PMCCI signal numbers use the 0x017428 prefix, and the three RREQ2 requests take low bytes
	 * 0x1A to 0x1C, outside the consecutive run their RCFM and RREJ replies belong to.
	 */
	public static final int RBS_IW_PMCCI_CONN_TO_SERVER_REQ = 0x01742800;
	public static final int RBS_IW_PMCCI_CONN_TO_SERVER_CFM = 0x01742801;
	public static final int RBS_IW_PMCCI_CONN_TO_SERVER_REJ = 0x01742802;
	public static final int RBS_IW_PMCCI_REGISTER_COUNTERS_RREQ2 = 0x0174281A;
	public static final int RBS_IW_PMCCI_REGISTER_COUNTERS_RCFM = 0x01742804;
	public static final int RBS_IW_PMCCI_REGISTER_COUNTERS_RREJ = 0x01742805;
	public static final int RBS_IW_PMCCI_REGISTER_MEASOBJ_RREQ2 = 0x0174281B;
	public static final int RBS_IW_PMCCI_REGISTER_MEASOBJ_RCFM = 0x01742807;
	public static final int RBS_IW_PMCCI_REGISTER_MEASOBJ_RREJ = 0x01742808;
	public static final int RBS_IW_PMCCI_DEREGISTER_MEASOBJ_RREQ2 = 0x0174281C;
	public static final int RBS_IW_PMCCI_DEREGISTER_MEASOBJ_RCFM = 0x0174280A;

	public static final int RBS_IW_PMCCI_SET_ACTIVE_COUNTERS_REQ = 0x0174280B;
	public static final int RBS_IW_PMCCI_SET_ACTIVE_COUNTERS_CFM = 0x0174280C;
	public static final int RBS_IW_PMCCI_SET_ACTIVE_COUNTERS_REJ = 0x0174280D;

	public static final int RBS_IW_PMCCI_FREEZE_COUNTERS_REQ = 0x0174280E;
	public static final int RBS_IW_PMCCI_FREEZE_COUNTERS_CFM = 0x0174280F;
	public static final int RBS_IW_PMCCI_FETCH_FROZEN_COUNTERS_REQ = 0x01742810;
	public static final int RBS_IW_PMCCI_FETCH_FROZEN_COUNTERS_CFM = 0x01742811;
	public static final int RBS_IW_PMCCI_FETCH_FROZEN_COUNTERS_REJ = 0x01742812;
	/**
	 * Frozen and instant fetches each add RDATA and RACK identifiers after their confirm and
	 * reject.
	 */
	public static final int RBS_IW_PMCCI_FETCH_FROZEN_COUNTERS_RDATA = 0x01742813;
	public static final int RBS_IW_PMCCI_FETCH_FROZEN_COUNTERS_RACK = 0x01742814;

	public static final int RBS_IW_PMCCI_FETCH_INSTANT_COUNTERS_REQ = 0x01742815;
	public static final int RBS_IW_PMCCI_FETCH_INSTANT_COUNTERS_CFM = 0x01742816;
	public static final int RBS_IW_PMCCI_FETCH_INSTANT_COUNTERS_REJ = 0x01742817;
	public static final int RBS_IW_PMCCI_FETCH_INSTANT_COUNTERS_RDATA = 0x01742818;
	public static final int RBS_IW_PMCCI_FETCH_INSTANT_COUNTERS_RACK = 0x01742819;

	/**
	 * Units for these three length limits are not stated here.
	 */
	public static final int RBS_IW_PMCCI_MAX_COUNTERNAME_SIZE = 50;
	public static final int RBS_IW_PMCCI_MAX_MOCLASSNAME_SIZE = 60;
	public static final int RBS_IW_PMCCI_MAX_MEASOBJ_SIZE2 = 256;

	/**
	 * This internal signal lies in the PMARI 0x017427 range at low byte 0xC0, clear of the
	 * protocol signals 0x00 to 0x04.
	 */
	public static final int PM_INTERNAL_EXECUTE_IN_MAIN_THREAD_REQ = 0x017427C0;

	/**
	 * Private, so the class is only used through its static fields.
	 */
	private PmSignalConstants() {

	}
}

package se.elnolia.crbs.cat.pmproxy.signals;

/**
 * PMCCI signal items; element types of the PmLists collect and activate lists.
 */
public class PmSignals {

	public static class PmcciCounterCollectItem {
	}

	public static class PmcciInstantCounterCollectItem {
	}

	public static class PmcciActivateCounterItem {
	}
}

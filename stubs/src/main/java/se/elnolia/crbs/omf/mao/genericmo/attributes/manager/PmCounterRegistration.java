/*
 * Stand-in for the platform's managed-object framework: only what the PM adaptor calls.
 */
package se.elnolia.crbs.omf.mao.genericmo.attributes.manager;

/** The service MO code registers its PM counters through; true when they are taken. */
public interface PmCounterRegistration {
    boolean registerCounters(PmMoClassCounterType[] counterTypes);

    boolean registerCounters(PmPredefinedScannerType predefScannerType,
            PmMoClassCounterType[] counterTypes);
}

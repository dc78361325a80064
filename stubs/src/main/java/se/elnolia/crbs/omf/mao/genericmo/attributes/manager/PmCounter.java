/*
 * Stand-in for the platform's managed-object framework: only what the PM adaptor calls.
 */
package se.elnolia.crbs.omf.mao.genericmo.attributes.manager;

public class PmCounter {
    private final String m_counterName;
    private final int m_multiplicity;
    private final boolean m_includedInPredefinedScanner;

    public PmCounter(String counterName, int multiplicity) {
        this(counterName, multiplicity, false);
    }

    public PmCounter(String counterName, int multiplicity, boolean includedInPredefinedScanner) {
        m_counterName = counterName;
        m_multiplicity = multiplicity;
        m_includedInPredefinedScanner = includedInPredefinedScanner;
    }

    public String getCounterName() {
        return m_counterName;
    }

    public int getMultiplicity() {
        return m_multiplicity;
    }

    public boolean isIncludedInPredefinedScanner() {
        return m_includedInPredefinedScanner;
    }
}

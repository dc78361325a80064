/*
 * Stand-in for the platform's managed-object framework: only what the PM adaptor calls.
 */
package se.elnolia.crbs.omf.mao.genericmo.attributes.manager;

/** The counters of one MO class. */
public class PmMoClassCounterType {
    private final String m_moClassName;
    private final PmCounter[] m_pmCounters;

    public PmMoClassCounterType(String moClassName, PmCounter[] pmCounters) {
        m_moClassName = moClassName;
        m_pmCounters = pmCounters;
    }

    public String getMoClassName() {
        return m_moClassName;
    }

    public PmCounter[] getPmCounters() {
        return m_pmCounters;
    }
}

/*
 * Stand-in for the platform's managed-object framework: only what the PM adaptor calls.
 */
package se.elnolia.crbs.omf.mao.genericmo.attributes.manager;

public class PmPredefinedScannerType {
    private final String m_scannerName;
    private final int m_granularityPeriod;

    public PmPredefinedScannerType(String scannerName, int granularityPeriodInSeconds) {
        m_scannerName = scannerName;
        m_granularityPeriod = granularityPeriodInSeconds;
    }

    public String getScannerName() {
        return m_scannerName;
    }

    /** In seconds. */
    public int getGranularityPeriod() {
        return m_granularityPeriod;
    }
}

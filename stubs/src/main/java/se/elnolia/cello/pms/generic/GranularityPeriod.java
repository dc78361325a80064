/*
 * Stand-in for the platform's PM service (PMS): only what the PM adaptor calls.
 */
package se.elnolia.cello.pms.generic;

public class GranularityPeriod {
    public static final GranularityPeriod MINUTES_15 = new GranularityPeriod(900);

    private final int m_seconds;

    public GranularityPeriod(int seconds) {
        m_seconds = seconds;
    }

    public int inSeconds() {
        return m_seconds;
    }
}

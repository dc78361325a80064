/*
 * Stand-in for the platform's PM service (PMS): only what the PM adaptor calls.
 */
package se.elnolia.cello.pms.generic;

/** One performance monitoring (Scanner) held by PMS. */
public class MonitoringTaskInfo {
    private final Integer m_id;
    private final String m_name;
    private final ObservationClass[] m_observationClasses;
    private final GranularityPeriod m_granularityPeriod;
    private final PerformanceMonitoringState m_state;

    public MonitoringTaskInfo(Integer id, String name, ObservationClass[] observationClasses,
            GranularityPeriod granularityPeriod, PerformanceMonitoringState state) {
        m_id = id;
        m_name = name;
        m_observationClasses = observationClasses;
        m_granularityPeriod = granularityPeriod;
        m_state = state;
    }

    public Integer getId() {
        return m_id;
    }

    public String getName() {
        return m_name;
    }

    public ObservationClass[] getObservationClassList() {
        return m_observationClasses;
    }

    public GranularityPeriod getGranularityPeriod() {
        return m_granularityPeriod;
    }

    public PerformanceMonitoringState getState() {
        return m_state;
    }
}

/*
 * Stand-in for the platform's PM service (PMS): only what the PM adaptor calls.
 */
package se.elnolia.cello.pms.generic;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * PMS in memory: keeps the counter types per MO class and the monitorings, by numbered id.
 */
public class PmsStandIn implements PmsPortal {
    // MO class name -> List of its counter names
    private final Map m_counterTypes = new HashMap();

    private final List m_monitorings = new ArrayList();

    private int m_nextId = 1;

    public synchronized void registerCounterTypes(String moClassName, String[] counterNames,
            int[] multiplicities, BasicScannerFactory scannerFactory) {
        m_counterTypes.put(moClassName, Arrays.asList(counterNames));
    }

    public synchronized MonitoringTaskInfo[] listPerformanceMonitorings() {
        return (MonitoringTaskInfo[]) m_monitorings.toArray(new MonitoringTaskInfo[m_monitorings.size()]);
    }

    /**
     * Refuses every class, or class with a counter, that was not given at registerCounterTypes.
     */
    public synchronized void createPerformanceMonitoring(ObservationClass[] observationClasses,
            ObservationObject[] observationObjects, int granularityPeriodInSeconds, String name,
            PerformanceMonitoringState state) throws InvalidObservationClassException {
        List refused = new ArrayList();
        for (int i = 0; i < observationClasses.length; i++) {
            List counterNames = (List) m_counterTypes.get(observationClasses[i].object_class_name);
            if (counterNames == null
                    || !counterNames.containsAll(Arrays.asList(observationClasses[i].class_attribute_list))) {
                refused.add(observationClasses[i]);
            }
        }
        if (!refused.isEmpty()) {
            throw new InvalidObservationClassException(
                    (ObservationClass[]) refused.toArray(new ObservationClass[refused.size()]));
        }
        m_monitorings.add(new MonitoringTaskInfo(Integer.valueOf(m_nextId++), name, observationClasses,
                new GranularityPeriod(granularityPeriodInSeconds), state));
    }

    public synchronized void deletePerformanceMonitoring(int id) throws NoSuchIdException {
        for (int i = 0; i < m_monitorings.size(); i++) {
            if (((MonitoringTaskInfo) m_monitorings.get(i)).getId().intValue() == id) {
                m_monitorings.remove(i);
                return;
            }
        }
        throw new NoSuchIdException(id);
    }
}

/*
 * Describes one predefined scanner: a measurement name, a granularity period, an optional
 * monitoring state and the observation classes added to it, with plain setters and getters.
 * Observation classes accumulate in add order in a private list and are handed out as a new array
 * on each call. toString renders all of this as an indented multi-line summary and reads the
 * granularity period without a null check.
 */
package se.elnolia.crbs.cat.pmpms;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.pms.generic.GranularityPeriod;
import se.elnolia.cello.pms.generic.ObservationClass;
import se.elnolia.cello.pms.generic.ObservationObject;
import se.elnolia.cello.pms.generic.PerformanceMonitoringState;

public class PmStatPredefinedScannerItem {

    private GranularityPeriod granularityPeriod;

    private String measurementName = null;

    private final List observationClasses;

    private final ObservationObject observationObjects[];

    private PerformanceMonitoringState state = null;

    public PmStatPredefinedScannerItem() {
        observationClasses = new ArrayList();
        // Zero-length and final, so getObservationObjects returns this same empty array for the
        // life of the object.
        observationObjects = new ObservationObject[0];
    }

    public void setGranularityPeriod(GranularityPeriod inputGranularityPeriod) {
        granularityPeriod = inputGranularityPeriod;
    }

    public GranularityPeriod getGranularityPeriod() {
        return granularityPeriod;
    }

    public void setMeasurementName(String inputMeasurementName) {
        measurementName = inputMeasurementName;
    }

    public String getMeasurementName() {
        return measurementName;
    }

    public void setState(PerformanceMonitoringState inputState) {
        state = inputState;
    }

    public PerformanceMonitoringState getState() {
        return state;
    }

    public void addObservationClass(ObservationClass observationClass) {
        observationClasses.add(observationClass);
    }

    /**
     * Copies into a new array on each call, so callers cannot alter the internal list through the
     * result.
     */
    public ObservationClass[] getObservationClasses() {
        ObservationClass obsClasses[] = new ObservationClass[observationClasses.size()];
        for (int i = 0; i < observationClasses.size(); i++) {
            ObservationClass obsClass = (ObservationClass)observationClasses.get(i);
            obsClasses[i] = obsClass;
        }
        return obsClasses;
    }

    public ObservationObject[] getObservationObjects() {
        return observationObjects;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer(300);

        buffer.append("\nPre-defined Scanner definition:");
        buffer.append("\n  MeasurementName = ").append(getMeasurementName());
        buffer.append("\n  Observation classes =");
        ObservationClass obsclasses[] = getObservationClasses();
        for (int i = 0; i < obsclasses.length; i++) {
            buffer.append("\n    ").append(obsclasses[i].object_class_name);
            buffer.append(" (");
            // A separator follows every attribute but the last, so [a, b, c] prints as "a, b, c"
            // and an empty attribute list prints "()".
            for (int j = 0; j < obsclasses[i].class_attribute_list.length; j++) {
                buffer.append(obsclasses[i].class_attribute_list[j]);
                if (j < obsclasses[i].class_attribute_list.length - 1) {
                    buffer.append(", ");
                }
            }
            buffer.append(')');
        }
        // Calling toString before setGranularityPeriod throws NullPointerException here, since the
        // period starts out null.
        buffer.append("\n  Granularityperiod = ").append(getGranularityPeriod().inSeconds());
        if (state != null) {
            // Any state other than ACTIVE prints as SUSPENDED, while a null state leaves the State
            // line out entirely.
            String stateStr = state.equals(PerformanceMonitoringState.ACTIVE) ? "ACTIVE" : "SUSPENDED";
            buffer.append("\n  State = ").append(stateStr);
        }
        return buffer.toString();
    }
}

/*
 * Stand-in for the platform's PM service (PMS): only what the PM adaptor calls.
 */
package se.elnolia.cello.pms.generic;

public class InvalidObservationClassException extends Exception {
    private final ObservationClass[] m_observationClasses;

    public InvalidObservationClassException(ObservationClass[] observationClasses) {
        m_observationClasses = observationClasses;
    }

    /** The refused observation classes. */
    public ObservationClass[] getObservationClassList() {
        return m_observationClasses;
    }
}

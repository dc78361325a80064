/*
 * Stand-in for the platform's PM service (PMS): only what the PM adaptor calls.
 */
package se.elnolia.cello.pms.generic;

public interface PmsPortal {
    void registerCounterTypes(String moClassName, String[] counterNames, int[] multiplicities,
            BasicScannerFactory scannerFactory);

    MonitoringTaskInfo[] listPerformanceMonitorings();

    void createPerformanceMonitoring(ObservationClass[] observationClasses,
            ObservationObject[] observationObjects, int granularityPeriodInSeconds, String name,
            PerformanceMonitoringState state)
            throws InvalidObservationClassException, InvalidObservationObjectListException,
            InvalidGranularityPeriodException, NumberOfCountersExceededException,
            NumberOfMonitorsExceededException, OverloadException,
            GranularityPeriodNotSupportedException, GranularityAndAttributeActivationException,
            ParameterNotAcceptedException, ProcessingErrorException;

    void deletePerformanceMonitoring(int id) throws NoSuchIdException, ProcessingErrorException,
            InvalidPerformanceMonitoringTypeException;
}

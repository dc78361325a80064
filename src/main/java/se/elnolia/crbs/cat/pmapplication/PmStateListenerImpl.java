package se.elnolia.crbs.cat.pmapplication;

import java.util.Arrays;

import se.elnolia.cello.pms.generic.BasicScannerFactory;
import se.elnolia.cello.pms.generic.GranularityAndAttributeActivationException;
import se.elnolia.cello.pms.generic.GranularityPeriod;
import se.elnolia.cello.pms.generic.GranularityPeriodNotSupportedException;
import se.elnolia.cello.pms.generic.InvalidGranularityPeriodException;
import se.elnolia.cello.pms.generic.InvalidObservationClassException;
import se.elnolia.cello.pms.generic.InvalidObservationObjectListException;
import se.elnolia.cello.pms.generic.InvalidPerformanceMonitoringTypeException;
import se.elnolia.cello.pms.generic.MonitoringTaskInfo;
import se.elnolia.cello.pms.generic.NoSuchIdException;
import se.elnolia.cello.pms.generic.NumberOfCountersExceededException;
import se.elnolia.cello.pms.generic.NumberOfMonitorsExceededException;
import se.elnolia.cello.pms.generic.ObservationClass;
import se.elnolia.cello.pms.generic.OverloadException;
import se.elnolia.cello.pms.generic.ParameterNotAcceptedException;
import se.elnolia.cello.pms.generic.PerformanceMonitoringState;
import se.elnolia.cello.pms.generic.PmStateListener;
import se.elnolia.cello.pms.generic.PmsPortal;
import se.elnolia.cello.pms.generic.ProcessingErrorException;
import se.elnolia.cello.support.servloc.ServiceLocatorFacade;
import se.elnolia.cello.support.servloc.ServiceRepository;
import se.elnolia.crbs.cat.pmcommon.PmBase;
import se.elnolia.crbs.cat.pmcommon.PmConstants;
import se.elnolia.crbs.cat.pmcommon.PmCounterRegistrationItem;
import se.elnolia.crbs.cat.pmcommon.PmLists;
import se.elnolia.crbs.cat.pmpms.PmStatPredefinedScannerItem;
import se.elnolia.crbs.omf.mao.genericmo.attributes.manager.PmCounter;
import se.elnolia.crbs.omf.mao.genericmo.attributes.manager.PmCounterRegistration;
import se.elnolia.crbs.omf.mao.genericmo.attributes.manager.PmMoClassCounterType;
import se.elnolia.crbs.omf.mao.genericmo.attributes.manager.PmPredefinedScannerType;

/**
 * Counters are collected from registering threads and stored on the main thread. Pre-defined
 * Scanners are sent to PMS only when the registration complete processing runs.
 */
public class PmStateListenerImpl extends PmBase implements PmStateListener,
PmCounterRegistration {

    /**
     * 
     * Callback interface for asynchronous callbacks to the top-level
     * application.
     */
    public interface Callback {
        /**
         * Called when all counter registrations have been compared and the
         * pre-defined Scanners have been updated in PMS.
         */
        void stateListener_registrationComplete();

        /**
         * Called with all stored counter registrations so that they can be
         * compared.
         */
        void stateListener_compareRegistrations(
                PmLists.PmCounterRegistrationItemList registrationItems);

        /**
         * Called when the state listener has been created.
         */
        void stateListener_mopplet_startEvent();
    } // interface Callback

    /**
     * The steps run in a fixed order. The application compares the stored registrations first,
     * then every stored Scanner is brought up to date in PMS, and only then is completion
     * reported.
     */
    private class RegistrationCompleteRunnable implements Runnable {
        public void run() {
            // Let the application compare the registrations...
            m_callback.stateListener_compareRegistrations(m_counterRegistrationItems);

            // Update the pre-defined Scanners in PMS...

            PmStatPredefinedScannerItem predefScanner;

            for (int i = 0; i < m_predefinedScannerItems.size(); i++) {
                predefScanner = m_predefinedScannerItems.get(i);

                updateScannerInPms(predefScanner);
            }

            m_callback.stateListener_registrationComplete();
        }
    }

    // Interface for adaptor to register callback links
    private Callback m_callback = null;

    private PmLists.PmCounterRegistrationItemList m_counterRegistrationItems;

    // Save the pre-defined scanner info for post processing on all MO classes
    // are registered...
    private PmLists.PmStatPredefinedScannerItemList m_predefinedScannerItems;

    // Interface for adaptor to access PMS
    private PmsPortal m_pmsPortal = null;

    // ScannerFactory interface for adaptor to access ScannerFactory in PMSI
    private BasicScannerFactory m_scannerFactory = null;

    // We use this interface to switch to the main thread
    private PmThreadSwitcherI m_threadSwitcher;

    public PmStateListenerImpl(
            PmStateListenerImpl.Callback callback, // callback interface
            PmsPortal pmsPortal, // PMS Portal interface
            BasicScannerFactory scannerFactory, // Scanner factory interface
            PmThreadSwitcherI threadSwitcher) // thread switcher interface
    {
        info("PmStateListener created");
        m_pmsPortal = pmsPortal;
        m_scannerFactory = scannerFactory;
        m_callback = callback;
        m_threadSwitcher = threadSwitcher;

        m_counterRegistrationItems = new PmLists.PmCounterRegistrationItemList();

        m_predefinedScannerItems = new PmLists.PmStatPredefinedScannerItemList();

        // The callback is called only after every field and list is set up, so a callback that
        // calls back into this object finds them ready.
        m_callback.stateListener_mopplet_startEvent();

    }

    /**
     * Registers counters mo-class by mo-class. Any necessary initializations of
     * performance monitorings is delegated to the Pms
     */
    public synchronized void init() {
        enter("init");
        general("Processing counter registrations");

        PmCounterRegistrationItem counterRegistrationItem;

        for (int i = 0; i < m_counterRegistrationItems.size(); i++) {
            counterRegistrationItem = m_counterRegistrationItems.get(i);

            String moClassName = counterRegistrationItem.moClassName;
            PmCounter[] pmCounters = counterRegistrationItem.pmCounters;

            // The two arrays are parallel. Index j refers to the same counter in both.
            String[] counterNames = new String[pmCounters.length];
            int[] counterMultiplicities = new int[pmCounters.length];

            // Iterate through counters...
            for (int j = 0; j < counterNames.length; j++) {
                counterNames[j] = pmCounters[j].getCounterName();
                counterMultiplicities[j] = pmCounters[j].getMultiplicity();
            }

            m_pmsPortal.registerCounterTypes(moClassName, // MO class name
                    counterNames, // COUNTER names for this MO class
                    counterMultiplicities, m_scannerFactory);

        }

        info("PmsiAdaptor registered counters for "
                + m_counterRegistrationItems.size() + " MO classes to PMS");
    }

    /**
     * Runs the registration complete processing in the main thread.
     */
    public void start() {

        enter("start");
        // start() returns before this work runs. The runnable is executed on the main thread.
        PmStateListenerImpl.RegistrationCompleteRunnable registrationCompleteRunnable = new RegistrationCompleteRunnable();
        m_threadSwitcher.executeInMainThread(registrationCompleteRunnable);

    }

    /**
     * Util: Append a key/value pair in the clear text to the supplied buffer.
     */
    private static void appendKeyValue(StringBuffer buffer, String key,
            String value) {
        // Prepare length and value data to show length and
        // value-contents, even if length==0;
        int length;

        // A null value is shown as "(0)'<NULL>'" and an empty string as "(0)''", so the two stay
        // distinguishable. For example, key "a" with value "xy" appends "\na: (2)'xy'".
        if (value == null) {
            length = 0;
            value = "<NULL>";
        } else {
            length = value.length();
        }

        buffer.append("\n");
        buffer.append(key);
        buffer.append(": (");
        buffer.append(length);
        buffer.append(")'");
        buffer.append(value);
        buffer.append("'");
    }

    /**
     * Util: Append a key/value pair in the clear text to the supplied buffer.
     */
    private static void appendKeyValue(StringBuffer buffer, String key,
            long value) {
        buffer.append("\n");
        buffer.append(key);
        buffer.append(": ");
        buffer.append(value);
    }

    /**
     * Registers counters without a pre-defined Scanner.
     * 
     * @param counterTypesExternal
     *            the counter types per MO class
     */
    public boolean registerCounters(
            PmMoClassCounterType[] counterTypesExternal) {
        enter("registerCounters ");

        debug("No pre-defined Scanner");

        // Passing null means no Scanner is supplied. With null, any counter flagged for a
        // pre-defined Scanner makes the registration fail.
        boolean registrationOfCountersSuccessful = registerCounters(
                (PmPredefinedScannerType) null, counterTypesExternal);
        return registrationOfCountersSuccessful;
    }

    /**
     * Store the supplied counter types, but switch to the main thread to do
     * this in a thread safe manner (NOTE: Pre-defined Scanner types will be
     * supplied to PMS when the registration complete processing runs)
     * @param predefScannerType
     * @param counterTypesExternal
     * 
     * @return true if successfull, else false
     */
    public boolean registerCounters(PmPredefinedScannerType predefScannerType,
            PmMoClassCounterType[] counterTypesExternal) {
        enter("registerCounters");
        boolean successful = false;
        boolean successfulCounters = true;
        boolean successfulPdsType = true;
        boolean pdsCountersExists = false;

        String moClassName;

        String counterName;
        int counterMultiplicity;
        boolean isIncludedInPds;

        PmCounter[] counters;
        PmMoClassCounterType pmCounterType;

        // Check that all counter definitions are valid...

        // Iterate through type types, i.e. moClasses..
        for (int i = 0; i < counterTypesExternal.length; i++) {
            pmCounterType = counterTypesExternal[i];

            moClassName = pmCounterType.getMoClassName();
            counters = pmCounterType.getPmCounters();

            // An empty MO class name stops validation of all remaining classes. The name must not
            // be null, since equals() is called on it.
            if (moClassName.equals("")) {
                // This is no valid counter registration
                error("Empty moClassName name.");
                successfulCounters = false;
                break; // no meaning to go on...
            }

            // Iterate through counters...
            for (int j = 0; j < counters.length; j++) {
                PmCounter pmCounter = counters[j];
                counterName = pmCounter.getCounterName();
                counterMultiplicity = pmCounter.getMultiplicity();
                isIncludedInPds = pmCounter.isIncludedInPredefinedScanner();

                // The break below leaves only this class's counter loop. Later MO classes are
                // still validated.
                if (counterName.equals("")) {
                    // This is no valid counter registration
                    error("Found empty counter name for moClassName ("
                            + moClassName + ").");
                    successfulCounters = false;
                    break; // no meaning to go on...
                }

                // Multiplicity must be between 1 and 256, inclusive. Unlike the empty-name checks,
                // this one does not break, so every bad multiplicity in the class gets logged.
                if ((counterMultiplicity < 1)
                        || ((counterMultiplicity > PmConstants.MAX_MULTIPLICITY))) {
                    // This is no valid counter registration
                    error("Found invalid counter multiplicity ("
                            + counterMultiplicity + ") for pmCounterName ("
                            + counterName + "), moClassName (" + moClassName
                            + ")." + " Minimum is "
                            + 1 + " and maximum is "
                            + PmConstants.MAX_MULTIPLICITY);
                    successfulCounters = false;
                }

                if (true == isIncludedInPds) {
                    pdsCountersExists = true;
                }
            }
            // End of inner for
        }
        // End of outer for

        // Check that there is a PDS specified if any counters included in the
        // PDS exists or vice versa.
        if (true == pdsCountersExists) {

            if ((null == predefScannerType)
                    || (null == predefScannerType.getScannerName())
                    || (predefScannerType.getScannerName().equals(""))) {
                // There are counters that should be a part of a PDS but no PDS
                // is supplied...
                error("Counters included in a pre-defined Scanner exist, but no Scanner is supplied!");
                successfulPdsType = false;
            }
        } else {
            if ((null != predefScannerType)
                    && (null != predefScannerType.getScannerName())
                    && (!predefScannerType.getScannerName().equals(""))) {
                // A PDS is supplied but no counters supposed to be included in the
                // PDS...
                error("Pre-defined Scanner "
                        + predefScannerType.getScannerName()
                        + " supplied, but it contains no counters!");
                successfulPdsType = false;
            }
        }

        successful = false;

        // Nothing is queued or stored unless every check passed. On failure, false is returned and
        // the stored lists are left as they were.
        if (successfulCounters && successfulPdsType) {

            // Registration of counters valid counters, so go one...
            /*
             * Create an instance of the runnable and switch to the main
             * thread to do this in a thread safe manner...
             */
            PmStateListenerImpl.StoreCounterTypesRunnable storeCounterTypesRunnable = new PmStateListenerImpl.StoreCounterTypesRunnable(
                    counterTypesExternal, predefScannerType);

            // The runnable is queued before this thread takes its monitor. That order is allowed
            // because the wait loop checks the stored flag first.
            m_threadSwitcher.executeInMainThread(storeCounterTypesRunnable);

            // now wait for the main thread to respond...

            synchronized (storeCounterTypesRunnable) { // Synchronize...

                // Wait until the worker thread wakes us up, but with timeout
                // set.

                long msTimeWait = 3000;
                long msTimeEnd = System.currentTimeMillis() + msTimeWait;
                long msTimeRemain;

                // The flag is checked before every wait, not only after a notify. If the main
                // thread ran the runnable before this thread took the monitor, the loop exits at
                // once, so a notify sent earlier is not lost. The loop also absorbs spurious
                // wakeups.
                while (!storeCounterTypesRunnable.hasStoredCounters()) {
                    try {
                        msTimeRemain = msTimeEnd - System.currentTimeMillis();

                        // Two cases end the wait. If the remaining time is at or below zero, the
                        // deadline has passed. If it is larger than the full 3000 ms, the wall
                        // clock has moved backwards since the deadline was set. The check also
                        // keeps wait() from ever getting 0, which in Java means wait with no time
                        // limit.
                        if (msTimeWait < msTimeRemain || msTimeRemain <= 0L) {
                            // We have timed out
                            break;
                        }

                        storeCounterTypesRunnable.wait(msTimeRemain);
                    } catch (InterruptedException e) {
                        // Keep the interrupt for the caller and stop waiting
                        Thread.currentThread().interrupt();
                        break;
                    }
                }

                // Check whether the main thread has stored the counters in
                // the counter registration list...

                if (storeCounterTypesRunnable.hasStoredCounters() == true) {
                    successful = true;

                } else {
                    // Given up under the monitor, so the main thread will not store it later
                    storeCounterTypesRunnable.m_cancelled = true;

                    StringBuffer moClasses = new StringBuffer();

                    for (int i = 0; i < counterTypesExternal.length; i++) {
                        pmCounterType = counterTypesExternal[i];

                        moClassName = pmCounterType.getMoClassName();
                        moClasses
                                .append(" " + moClassName);
                    }

                    error("PmsiAdaptor failed to store counter registrations, PM counters "
                            + "will not be reported for MO class(es):"
                            + moClasses.toString());
                }

            } // End synchronized

        }
        return successful;
    }

    /**
     * This is a holder class for the registration request to switch from the
     * calling thread to the main thread. The class stores the registration
     * in the counter registration and pre-defined Scanner lists.
     */
    public class StoreCounterTypesRunnable implements Runnable {
        private PmStatPredefinedScannerItem m_innerPredefinedScannerItem;

        private PmLists.PmCounterRegistrationItemList m_innerCounterTypes;

        private boolean m_hasStoredCounters = false;

        private boolean m_cancelled = false;

        /**
         * All copying and logging happens here, on the calling thread. run() only appends the
         * prepared results.
         */
        public StoreCounterTypesRunnable(
                PmMoClassCounterType[] counterTypes,
                PmPredefinedScannerType predefScannerType) {

            m_innerCounterTypes = new PmLists.PmCounterRegistrationItemList();

            m_innerPredefinedScannerItem = new PmStatPredefinedScannerItem();

            String moClassName;
            String counterName;
            int counterMultiplicity;

            PmCounter [] counters;

            // For every moClassName restore the names of the counters and count
            // how may times every counter is supposed to be present in the MO
            // class
            for (int i = 0; i < counterTypes.length; i++) {
                moClassName = counterTypes[i].getMoClassName();
                counters = counterTypes[i].getPmCounters();

                /*
                 * The local infrastructure...
                 */
                String innerMoClassName = moClassName;

                PmCounter [] innerPmCounters = new PmCounter [counters.length];


                PmLists.StringList countersInPredefScanner = new PmLists.StringList();
                boolean isIncludedInPredefScanner;

                // For every counter in the MOClass...
                for (int j = 0; j < innerPmCounters.length; j++) {
                    PmCounter pmCounter = counters[j];
                    counterName = pmCounter.getCounterName();
                    counterMultiplicity = pmCounter.getMultiplicity();

                    isIncludedInPredefScanner = pmCounter.isIncludedInPredefinedScanner();

                    StringBuffer buffer = new StringBuffer();
                    buffer.append("Received counter definition.");
                    appendKeyValue(buffer, "moClassName", innerMoClassName);
                    appendKeyValue(buffer, "counterName", counterName);
                    appendKeyValue(buffer, "multiplicity", counterMultiplicity);
                    appendKeyValue(buffer,
                            "includedInPredefinedScanner",
                            (isIncludedInPredefScanner ? "true" : "false"));

                    general(buffer.toString());

                    // We'll build a new counter structure here with the
                    // counter name and multiplicity

                    PmCounter innerPmCounter = new PmCounter(
                            counterName, counterMultiplicity);

                    innerPmCounters[j] = innerPmCounter;

                    if (isIncludedInPredefScanner) {
                        countersInPredefScanner.add(counterName);
                    }
                }
                // End of for
                m_innerCounterTypes.add(new PmCounterRegistrationItem(innerMoClassName, innerPmCounters));

                // An MO class with no flagged counters adds no observation class to the Scanner.
                if (0 != countersInPredefScanner.size()) {

                    // Create ObservationClass...
                    ObservationClass obsClass = new ObservationClass(
                            innerMoClassName, countersInPredefScanner
                            .toArray());
                    m_innerPredefinedScannerItem
                            .addObservationClass(obsClass);
                }

            }
            // End of for

            // Create Pre-defined Scanner item
            if ((null != predefScannerType)
                    && (null != predefScannerType.getScannerName())
                    && (!predefScannerType.getScannerName().equals(""))) {
                // For a Scanner named "X", the measurement name is "PREDEF.X.STATS".
                // updateScannerInPms finds existing monitorings by this exact string.
                m_innerPredefinedScannerItem
                        .setMeasurementName("PREDEF."
                                + predefScannerType.getScannerName()
                                + ".STATS");

                // Stored as ACTIVE. This is why a SUSPENDED monitoring with the same content is
                // later treated as altered.
                m_innerPredefinedScannerItem
                        .setState(PerformanceMonitoringState.ACTIVE);

                // 900 seconds is 15 minutes. Any other requested period is only logged; the item
                // is always given MINUTES_15.
                if (900 != predefScannerType.getGranularityPeriod()) {
                    info("Scanner "
                            + m_innerPredefinedScannerItem
                                    .getMeasurementName()
                            + " has GP set to a value <> 15 minutes. "
                            + "Monitoring will be created with GP set to 15 minutes!");
                }
                m_innerPredefinedScannerItem
                        .setGranularityPeriod(GranularityPeriod.MINUTES_15);
            } else {
                general("No pre-defined Scanner is supplied");

                // A null item means run() adds nothing to the pre-defined Scanner list.
                m_innerPredefinedScannerItem = null;
            }
        }

        /**
         * This runs on the main thread. This is the only place the registration and pre-defined
         * Scanner lists are appended to, so their changes stay on one thread.
         */
        public synchronized void run() {

            enter("StoreCounterTypesRunnable.run");

            // run() holds the monitor the registering thread waits on, so a registration it has
            // given up is not stored
            if (m_cancelled) {
                return;
            }

            for (int i = 0; i < m_innerCounterTypes.size(); i++) {
                m_counterRegistrationItems.add(m_innerCounterTypes.get(i));
            }

            if (null != m_innerPredefinedScannerItem) {
                debug(m_innerPredefinedScannerItem.toString());

                m_predefinedScannerItems.add(m_innerPredefinedScannerItem);
            }

            // We'll notify the caller thread(s)...

            synchronized (this) {

                // The flag is set and the notify sent under the same monitor the registering
                // thread waits on. That is why the waiter sees the new value when wait() returns.
                m_hasStoredCounters = true;

                this.notify();
            }
        }

        /**
         * This is read by the registering thread while it holds this object's monitor.
         */
        public boolean hasStoredCounters() {
            return (m_hasStoredCounters);
        }

        public PmLists.PmCounterRegistrationItemList getInnerCounterTypes() {
            return (m_innerCounterTypes);
        }

        public PmStatPredefinedScannerItem getInnerPredefinedScannerItem() {
            return (m_innerPredefinedScannerItem);
        }
    }

    /**
     * Publish the PmsiAdaptor as a service in the service repository
     */
    public void publishService() {

        enter("publishService");

        ServiceRepository serviceRepository = ServiceLocatorFacade
                .getRepository();

        // Without a repository the service is not published, and this is only logged.
        if (serviceRepository == null) {
            error("ServiceRepository is NULL");
            return;
        }

        /*
         * The service is PmsiAdaptor is the implemeting object
         */
        serviceRepository.addService(this, PmCounterRegistration.class /* The service */,
                null /* The properties of the service */);
    }

    /*
     * Makes sure that the pre-defined scanner exists in PMS. If a monitoring
     * with the same name exists and it is altered or suspended, it is deleted
     * and created again. If no such monitoring exists, it is created.
     */

    private void updateScannerInPms(PmStatPredefinedScannerItem predefScanner) {
        boolean createNewScanner = true;

        String measurementName = predefScanner
                .getMeasurementName();

        debug("Looking for pre-defined Scanner " + measurementName
                + " in PMS");

        // Fetch existing monitorings from PMS
        MonitoringTaskInfo[] monitoringList = m_pmsPortal
                .listPerformanceMonitorings();

        // If PMS reports no monitorings, or a null list, the Scanner is created.
        if ((null == monitoringList) || (0 == monitoringList.length)) {

            debug("No pre-defined Scanner exists!");

        } else {

            // Monitoring exists in PMS, try to find a Scanner with a
            // matching name...
            for (int i = 0; i < monitoringList.length; i++) {

                if (null == monitoringList[i]) {
                    // Not existing Scanner...
                    continue;
                }

                // Only the first monitoring with a matching name is considered. The break below
                // skips any later ones.
                if (measurementName
                        .equals(monitoringList[i].getName())) {
                    // A Scanner is already configured

                    debug("Pre-defined Scanner " + measurementName
                            + " exists, check if it has been altered");

                    createNewScanner = false;

                    if (isPredefScannerAltered(monitoringList[i],
                            predefScanner)) {
                        // The scanner has been altered compared to what is
                        // registred
                        general("Pre-defined Scanner "
                                + measurementName
                                + " has been altered, delete it!");

                        // After the delete, creation is still attempted even if the delete failed,
                        // because delete errors are only logged.
                        createNewScanner = true;

                        // Delete the altered scanner
                        deletePerformanceMonitoring(monitoringList[i]);
                    }
                    break;
                }
            }
            // End of for
        }

        if (createNewScanner) {
            general("Create pre-defined Scanner "
                    + measurementName);

            createPerformanceMonitoring(predefScanner);
        }
    }

    /**
     * Every PMS exception is caught and logged, and none is rethrown. Processing therefore goes on
     * to the next Scanner, and registrationComplete is still called.
     */
    private void createPerformanceMonitoring(
            PmStatPredefinedScannerItem predefScanner) {
        // Create performance monitoring
        try {
            m_pmsPortal.createPerformanceMonitoring(
                    predefScanner.getObservationClasses(),
                    predefScanner.getObservationObjects(),
                    predefScanner.getGranularityPeriod()
                            .inSeconds(),
                    predefScanner.getMeasurementName(),
                    predefScanner.getState());
        } catch (InvalidObservationClassException e) {
            error("Failed to create pre-defined Scanner "
                    + predefScanner.getMeasurementName()
                    + " due to InvalidObservationClassException.");

            ObservationClass[] invalidObservationClasses = e
                    .getObservationClassList();
            // The class name and counters of each rejected observation class are logged, to show
            // which registrations PMS refused.
            if (invalidObservationClasses.length > 0) {
                StringBuffer buffer = new StringBuffer();

                buffer.append("Faulty ObservationClasses.");

                for (int i = 0; i < invalidObservationClasses.length; i++) {
                    ObservationClass invalidObservationClass = invalidObservationClasses[i];
                    String moClassName = invalidObservationClass.object_class_name;
                    String[] counters = invalidObservationClass.class_attribute_list;

                    appendKeyValue(buffer, "moClassName", moClassName);

                    for (int j = 0; j < counters.length; j++) {

                        String counterName = counters[j];

                        appendKeyValue(buffer, "counterName", counterName);
                    }
                }
                info(buffer.toString());
            }

        } catch (InvalidObservationObjectListException e) {
            error("Failed to create pre-defined Scanner "
                    + predefScanner.getMeasurementName()
                    + " due to InvalidObservationObjectListException.");

        } catch (InvalidGranularityPeriodException e) {
            error("Failed to create pre-defined Scanner "
                    + predefScanner.getMeasurementName()
                    + " due to InvalidGranularityPeriodException.");

        } catch (NumberOfCountersExceededException e) {
            error("Failed to create pre-defined Scanner "
                    + predefScanner.getMeasurementName()
                    + " due to NumberOfCountersExceededException.");

        } catch (NumberOfMonitorsExceededException e) {
            error("Failed to create pre-defined Scanner "
                    + predefScanner.getMeasurementName()
                    + " due to NumberOfMonitorsExceededException.");

        } catch (OverloadException e) {
            error("Failed to create pre-defined Scanner "
                    + predefScanner.getMeasurementName()
                    + " due to OverloadException.");

        } catch (GranularityPeriodNotSupportedException e) {
            error("Failed to create pre-defined Scanner "
                    + predefScanner.getMeasurementName()
                    + " due to GranularityPeriodNotSupportedException.");

        } catch (GranularityAndAttributeActivationException e) {
            error("Failed to create pre-defined Scanner "
                    + predefScanner.getMeasurementName()
                    + " due to GranularityAndAttributeActivationException.");

        } catch (ParameterNotAcceptedException e) {
            error("Failed to create pre-defined Scanner "
                    + predefScanner.getMeasurementName()
                    + " due to ParameterNotAcceptedException.");

        } catch (ProcessingErrorException e) {
            error("Failed to create pre-defined Scanner "
                    + predefScanner.getMeasurementName()
                    + " due to ProcessingErrorException.");

        }
    }

    private boolean isPredefScannerAltered(
            MonitoringTaskInfo monitoringTask,
            PmStatPredefinedScannerItem predefScanner) {
        String measurementName = predefScanner
                .getMeasurementName();
        boolean altered = false;

        if (compareScannerInfo(monitoringTask, predefScanner)) {
            // No alteration detected, but a suspended scanner is
            // treated as altered

            debug("Pre-defined Scanner "
                    + measurementName
                    + " is unaltered");

            // An unaltered but suspended Scanner is also reported as altered. The caller then
            // deletes it and creates it again as ACTIVE.
            if (monitoringTask.getState() == PerformanceMonitoringState.SUSPENDED) {

                info("Pre-defined Scanner "
                        + measurementName + " is suspended in current cv!");

                altered = true;
            }
        } else {
            debug("Pre-defined Scanner "
                    + measurementName
                    + " is altered");

            altered = true;
        }
        return (altered);
    }

    private boolean compareScannerInfo(
            MonitoringTaskInfo monitoringTask,
            PmStatPredefinedScannerItem predefScanner) {
        boolean equal = true;

        debug(predefScanner.toString());
        debugMonitoringTaskInfo(monitoringTask);
        ObservationClass[] obsclassesExisting = monitoringTask
                .getObservationClassList();
        ObservationClass[] obsclassesRegistered = predefScanner
                .getObservationClasses();

        // The comparison depends on position. The same classes or counters in a different order
        // count as altered, and so does any difference in the number of classes.
        if (obsclassesExisting.length == obsclassesRegistered.length) {
            for (int i = 0; i < obsclassesExisting.length; i++) {
                if (!obsclassesExisting[i].object_class_name
                        .equals(obsclassesRegistered[i].object_class_name)) {
                    // The pre-defined scanner differs, mo-class info
                    // has been altered

                    debug("Pre-defined Scanner differs, MO-class info has been altered");

                    equal = false;
                    break;
                }

                if (!Arrays.equals(
                        obsclassesExisting[i].class_attribute_list,
                        obsclassesRegistered[i].class_attribute_list)) {
                    // The pre-defined scanner differs, counter info
                    // has been altered

                    debug("Pre-defined Scanner differs, counter info has been altered");

                    equal = false;
                    break;
                }
            }
        } else {
            // The pre-defined scanner differs and cannot be identical, number of
            // MO-classes has been altered...

            debug("Pre-defined Scanner differs, MO-class length info has been altered");

            equal = false;
        }

        // The granularity period is compared even when the classes already differ, so a changed
        // period is always logged.
        if (predefScanner.getGranularityPeriod().inSeconds() != monitoringTask
                .getGranularityPeriod().inSeconds()) {
            // The pre-defined scanner differs, GP value has been altered
            error("Granularity Period for Scanner "
                    + predefScanner.getMeasurementName()
                    + " has been altered!");

            equal = false;
        }
        return (equal);
    }

    // Print the contents of the supplied MonitoringTask
    private void debugMonitoringTaskInfo(MonitoringTaskInfo monitoringTask) {
        StringBuffer buffer = new StringBuffer(300);

        buffer.append("\nExisting Pre-defined Scanner definition:");

        buffer.append("\n  MeasurementName = ");
        buffer.append(monitoringTask.getName());

        buffer.append("\n  Observation classes =");
        final ObservationClass[] obsclasses = monitoringTask
                .getObservationClassList();
        for (int i = 0; i < obsclasses.length; i++) {
            buffer.append("\n    ");
            buffer.append(obsclasses[i].object_class_name);
            buffer.append(" (");

            for (int j = 0; j < obsclasses[i].class_attribute_list.length; j++) {
                buffer.append(obsclasses[i].class_attribute_list[j]);
                // The separator is placed only between counters, never after the last one.
                if (j < (obsclasses[i].class_attribute_list.length - 1)) {
                    buffer.append(", ");
                }
            }

            buffer.append(')');
        }
        buffer.append("\n  Granularityperiod = ");
        buffer.append(monitoringTask.getGranularityPeriod().inSeconds());

        final PerformanceMonitoringState state = monitoringTask
                .getState();
        if (state != null) {
            // Any state other than ACTIVE is printed as SUSPENDED.
            final String stateStr = state
                    .equals(PerformanceMonitoringState.ACTIVE) ? "ACTIVE"
                    : "SUSPENDED";
            buffer.append("\n  State = ");
            buffer.append(stateStr);
        }

        debug(buffer.toString());
    }

    private void deletePerformanceMonitoring(
            MonitoringTaskInfo monitoringTask) {
        try {
            // PMS identifies the monitoring by its numeric id, not by its name.
            m_pmsPortal.deletePerformanceMonitoring(monitoringTask.getId()
                    .intValue());
        } catch (NoSuchIdException e) {
            error("Failed to delete performance monitoring "
                    + monitoringTask.getName()
                    + " due to NoSuchIdException for id: " + e.getScannerId());
        } catch (ProcessingErrorException e) {
            error("Failed to delete performance monitoring "
                    + monitoringTask.getName()
                    + " due to ProcessingErrorException.");
        } catch (InvalidPerformanceMonitoringTypeException e) {
            error("Failed to delete performance monitoring "
                    + monitoringTask.getName()
                    + " due to InvalidPerformanceMonitoringTypeException.");
        }
    }
}

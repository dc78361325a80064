/*
 * Drives a PmApplication joined to a PmsStandIn. Counters are registered through the
 * PmCounterRegistration service found in ServiceLocatorFacade, then init() and start() are called
 * on the application's state listener. The result is read back from the monitorings PMS holds. The
 * test waits for the stateListener_registrationComplete callback through a latch instead of
 * relying on start() having finished when it returns. monitoringsInPms renders every monitoring
 * into one string, so a whole PMS state is compared in one assertion.
 */
package se.elnolia.crbs.cat.pmapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import se.elnolia.cello.pms.generic.BasicScannerFactory;
import se.elnolia.cello.pms.generic.InvalidObservationClassException;
import se.elnolia.cello.pms.generic.MonitoringTaskInfo;
import se.elnolia.cello.pms.generic.ObservationClass;
import se.elnolia.cello.pms.generic.ObservationObject;
import se.elnolia.cello.pms.generic.PerformanceMonitoringState;
import se.elnolia.cello.pms.generic.PmsStandIn;
import se.elnolia.cello.support.servloc.ServiceLocatorFacade;
import se.elnolia.crbs.omf.mao.genericmo.attributes.manager.PmCounter;
import se.elnolia.crbs.omf.mao.genericmo.attributes.manager.PmCounterRegistration;
import se.elnolia.crbs.omf.mao.genericmo.attributes.manager.PmMoClassCounterType;
import se.elnolia.crbs.omf.mao.genericmo.attributes.manager.PmPredefinedScannerType;

/** The application with the PMS stand-in, joined as the platform joins them. */
public class PmApplicationTest {
    private static final ObservationObject[] NO_OBJECTS = new ObservationObject[0];

    private final PmsStandIn m_pms = new PmsStandIn();

    private final CountDownLatch m_registrationComplete = new CountDownLatch(1);

    /**
     * The anonymous subclass keeps the base method's logging and adds the latch count-down, which
     * is what startAndAwaitCompletion waits for.
     */
    private final PmApplication m_application = new PmApplication(m_pms, new BasicScannerFactory()) {
        public void stateListener_registrationComplete() {
            super.stateListener_registrationComplete();
            m_registrationComplete.countDown();
        }
    };

    /**
     * The service is looked up on each call rather than cached, so each call gets whatever the
     * repository holds at that moment.
     */
    private static PmCounterRegistration registration() {
        return (PmCounterRegistration) ServiceLocatorFacade.getRepository()
                .getService(PmCounterRegistration.class);
    }

    /**
     * Wraps one MO class and its counters in the one-element array that registerCounters takes.
     */
    private static PmMoClassCounterType[] moClass(String name, PmCounter... counters) {
        return new PmMoClassCounterType[] { new PmMoClassCounterType(name, counters) };
    }

    /**
     * Builds a single Cell observation class with the given counter names, for monitorings created
     * directly in PMS.
     */
    private static ObservationClass[] cell(String... counters) {
        return new ObservationClass[] { new ObservationClass("Cell", counters) };
    }

    private void startAndAwaitCompletion() throws InterruptedException {
        m_application.getStateListener().start();
        // The wait is bounded at five seconds. If the callback never comes, await returns false
        // and the test fails instead of hanging.
        assertTrue(m_registrationComplete.await(5, TimeUnit.SECONDS));
    }

    /**
     * For example, a monitoring with id 1, name PREDEF.X.STATS, class Cell with pmA, period 900
     * and state ACTIVE renders as "1 PREDEF.X.STATS Cell[pmA] 900 ACTIVE|".
     */
    private String monitoringsInPms() {
        StringBuffer buffer = new StringBuffer();
        MonitoringTaskInfo[] monitorings = m_pms.listPerformanceMonitorings();
        for (int i = 0; i < monitorings.length; i++) {
            buffer.append(monitorings[i].getId() + " " + monitorings[i].getName());
            ObservationClass[] classes = monitorings[i].getObservationClassList();
            for (int j = 0; j < classes.length; j++) {
                buffer.append(" " + classes[j].object_class_name
                        + Arrays.asList(classes[j].class_attribute_list));
            }
            buffer.append(" " + monitorings[i].getGranularityPeriod().inSeconds() + " "
                    + monitorings[i].getState() + "|");
        }
        return buffer.toString();
    }

    @Test
    public void registeredCountersAndScannerReachPms() throws Exception {
        // Registers scanner X with period 900 over Cell (pmA flagged true, pmB false) and Link
        // (pmC true), then Board with a two-argument counter and no scanner.
        assertTrue(registration().registerCounters(new PmPredefinedScannerType("X", 900),
                new PmMoClassCounterType[] {
                        new PmMoClassCounterType("Cell", new PmCounter[] {
                                new PmCounter("pmA", 1, true), new PmCounter("pmB", 4, false) }),
                        new PmMoClassCounterType("Link", new PmCounter[] {
                                new PmCounter("pmC", 2, true) }) }));
        assertTrue(registration().registerCounters(moClass("Board", new PmCounter("pmD", 1))));
        m_application.getStateListener().init();
        startAndAwaitCompletion();

        // Only counters flagged true enter the scanner: pmB of Cell is left out, and Board has no
        // monitoring of its own. Scanner X is named PREDEF.X.STATS.
        assertEquals("1 PREDEF.X.STATS Cell[pmA] Link[pmC] 900 ACTIVE|", monitoringsInPms());
        // PMS took every class's counter types, so a monitoring on all of them is accepted.
        m_pms.createPerformanceMonitoring(new ObservationClass[] {
                new ObservationClass("Cell", new String[] { "pmA", "pmB" }),
                new ObservationClass("Link", new String[] { "pmC" }),
                new ObservationClass("Board", new String[] { "pmD" }) },
                NO_OBJECTS, 900, "ALL", PerformanceMonitoringState.ACTIVE);
    }

    @Test
    public void invalidRegistrationsAreRefusedAndStoreNothing() throws Exception {
        PmCounter valid = new PmCounter("pmA", 1);
        // A refused call stores nothing even when part of it is valid: here Cell is fine, but the
        // second class has an empty name.
        assertFalse(registration().registerCounters(new PmMoClassCounterType[] {
                new PmMoClassCounterType("Cell", new PmCounter[] { valid }),
                new PmMoClassCounterType("", new PmCounter[] { valid }) }));
        // An empty counter name is refused, as are multiplicities 0 and 257 on the next lines.
        // Multiplicities 1, 2 and 4 are accepted in the other tests.
        assertFalse(registration().registerCounters(moClass("Cell", valid, new PmCounter("", 1))));
        assertFalse(registration().registerCounters(moClass("Cell", new PmCounter("pmA", 0))));
        assertFalse(registration().registerCounters(moClass("Cell", new PmCounter("pmA", 257))));
        // A counter flagged true is refused when no scanner is given, and the next call refuses a
        // scanner given only the two-argument counter.
        assertFalse(registration().registerCounters(moClass("Cell", new PmCounter("pmA", 1, true))));
        assertFalse(registration().registerCounters(new PmPredefinedScannerType("X", 900),
                moClass("Cell", valid)));

        // init() hands PMS the counter types. Had any refused call stored Cell, PMS would accept a
        // monitoring on Cell pmA, so the expected exception shows nothing reached it.
        m_application.getStateListener().init();
        try {
            m_pms.createPerformanceMonitoring(cell("pmA"), NO_OBJECTS, 900, "ANY",
                    PerformanceMonitoringState.ACTIVE);
            fail("PMS was given counter types of a refused registration");
        } catch (InvalidObservationClassException expected) {
            assertEquals("Cell", expected.getObservationClassList()[0].object_class_name);
        }
    }

    @Test
    public void startKeepsUnalteredScannersAndRecreatesAlteredOrSuspendedOnes() throws Exception {
        // Four scanners share the same Cell counters. Before start, PMS gets one matching
        // monitoring (KEPT), one missing pmB, one with period 3600 instead of 900, and one
        // SUSPENDED.
        String[] scanners = { "KEPT", "COUNTERS", "PERIOD", "SUSPENDED" };
        for (int i = 0; i < scanners.length; i++) {
            assertTrue(registration().registerCounters(new PmPredefinedScannerType(scanners[i], 900),
                    moClass("Cell", new PmCounter("pmA", 1, true), new PmCounter("pmB", 1, true))));
        }
        // init() runs before the monitorings are created, because PMS refuses classes whose
        // counter types it has not yet been given.
        m_application.getStateListener().init();
        m_pms.createPerformanceMonitoring(cell("pmA", "pmB"), NO_OBJECTS, 900, "PREDEF.KEPT.STATS",
                PerformanceMonitoringState.ACTIVE);
        m_pms.createPerformanceMonitoring(cell("pmA"), NO_OBJECTS, 900, "PREDEF.COUNTERS.STATS",
                PerformanceMonitoringState.ACTIVE);
        m_pms.createPerformanceMonitoring(cell("pmA", "pmB"), NO_OBJECTS, 3600, "PREDEF.PERIOD.STATS",
                PerformanceMonitoringState.ACTIVE);
        m_pms.createPerformanceMonitoring(cell("pmA", "pmB"), NO_OBJECTS, 900,
                "PREDEF.SUSPENDED.STATS", PerformanceMonitoringState.SUSPENDED);
        startAndAwaitCompletion();

        // The ids show what start did. The matching monitoring keeps id 1, while ids 2 to 4 are
        // gone and replaced by ids 5 to 7 in registration order, each ACTIVE with pmA and pmB and
        // period 900.
        assertEquals("1 PREDEF.KEPT.STATS Cell[pmA, pmB] 900 ACTIVE|"
                + "5 PREDEF.COUNTERS.STATS Cell[pmA, pmB] 900 ACTIVE|"
                + "6 PREDEF.PERIOD.STATS Cell[pmA, pmB] 900 ACTIVE|"
                + "7 PREDEF.SUSPENDED.STATS Cell[pmA, pmB] 900 ACTIVE|", monitoringsInPms());
    }

    @Test
    public void startWithoutInitHasTheScannerRefusedAndStillCompletes() throws Exception {
        assertTrue(registration().registerCounters(new PmPredefinedScannerType("X", 900),
                moClass("Cell", new PmCounter("pmA", 1, true))));
        // Without init() PMS never got the Cell counter types, so creating scanner X is refused.
        // Start still reports completion, and PMS is left with no monitoring.
        startAndAwaitCompletion();

        assertEquals("", monitoringsInPms());
    }
}

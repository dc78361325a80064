/*
 * Stand-in for the platform's part, played once: PMS, the service locator and the MO code that
 * registers counters, around the PM application.
 */
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

import se.elnolia.cello.pms.generic.BasicScannerFactory;
import se.elnolia.cello.pms.generic.MonitoringTaskInfo;
import se.elnolia.cello.pms.generic.ObservationClass;
import se.elnolia.cello.pms.generic.PmStateListener;
import se.elnolia.cello.pms.generic.PmsStandIn;
import se.elnolia.cello.support.servloc.ServiceLocatorFacade;
import se.elnolia.crbs.cat.pmapplication.PmApplication;
import se.elnolia.crbs.omf.mao.genericmo.attributes.manager.PmCounter;
import se.elnolia.crbs.omf.mao.genericmo.attributes.manager.PmCounterRegistration;
import se.elnolia.crbs.omf.mao.genericmo.attributes.manager.PmMoClassCounterType;
import se.elnolia.crbs.omf.mao.genericmo.attributes.manager.PmPredefinedScannerType;

public class PmHostExample {
    public static void main(String[] args) throws InterruptedException {
        PmsStandIn pms = new PmsStandIn();
        PmApplication application = new PmApplication(pms, new BasicScannerFactory());

        PmCounterRegistration registration = (PmCounterRegistration) ServiceLocatorFacade
                .getRepository().getService(PmCounterRegistration.class);
        boolean registered = registration.registerCounters(new PmPredefinedScannerType("Cell", 900),
                new PmMoClassCounterType[] {
                        new PmMoClassCounterType("UtranCell", new PmCounter[] {
                                new PmCounter("pmNoRrcReq", 1, true),
                                new PmCounter("pmSamplesRab", 4, false) }),
                        new PmMoClassCounterType("Hsdsch", new PmCounter[] {
                                new PmCounter("pmSumHsUsers", 1, true) }) });
        System.out.println("Counters registered: " + registered);

        PmStateListener listener = application.getStateListener();
        listener.init();
        listener.start();

        // The start processing is queued on the main thread; this runs right behind it.
        final CountDownLatch startDone = new CountDownLatch(1);
        application.executeInMainThread(new Runnable() {
            public void run() {
                startDone.countDown();
            }
        });
        startDone.await();

        MonitoringTaskInfo[] monitorings = pms.listPerformanceMonitorings();
        System.out.println("PMS holds " + monitorings.length + " monitoring(s):");
        for (int i = 0; i < monitorings.length; i++) {
            StringBuffer classes = new StringBuffer();
            ObservationClass[] observationClasses = monitorings[i].getObservationClassList();
            for (int j = 0; j < observationClasses.length; j++) {
                classes.append(" " + observationClasses[j].object_class_name
                        + Arrays.asList(observationClasses[j].class_attribute_list));
            }
            System.out.println("  id " + monitorings[i].getId() + " " + monitorings[i].getName() + ":"
                    + classes + ", " + monitorings[i].getGranularityPeriod().inSeconds() + " s, "
                    + monitorings[i].getState());
        }
    }
}

/*
 * Runs the PM application. The constructor starts a daemon thread that takes queued runnables one
 * by one and runs them. It then builds a PmStateListenerImpl with this object as both callback and
 * thread switcher, and publishes that listener. Other code hands work to that thread through
 * executeInMainThread, which only adds to an unbounded queue, so tasks run in the order queued.
 * The stateListener_ callbacks only log through PmBase: the start event, one line per registered
 * MO class with each counter and its multiplicity, and registration completion.
 */
package se.elnolia.crbs.cat.pmapplication;

import java.util.concurrent.LinkedBlockingQueue;

import se.elnolia.cello.pms.generic.BasicScannerFactory;
import se.elnolia.cello.pms.generic.PmStateListener;
import se.elnolia.cello.pms.generic.PmsPortal;
import se.elnolia.crbs.cat.pmcommon.PmBase;
import se.elnolia.crbs.cat.pmcommon.PmCounterRegistrationItem;
import se.elnolia.crbs.cat.pmcommon.PmLists;
import se.elnolia.crbs.omf.mao.genericmo.attributes.manager.PmCounter;

/**
 * The top-level application. It owns the main thread, which runs the queued runnables one at a
 * time in the order queued, creates the state listener and publishes it as a service.
 */
public class PmApplication extends PmBase implements PmStateListenerImpl.Callback,
PmThreadSwitcherI {

    // Runnables waiting for the main thread
    private final LinkedBlockingQueue m_mainThreadQueue = new LinkedBlockingQueue();

    private final PmStateListenerImpl m_stateListener;

    public PmApplication(PmsPortal pmsPortal, BasicScannerFactory scannerFactory) {
        Thread mainThread = new Thread(new Runnable() {
            public void run() {
                try {
                    // take() blocks while the queue is empty. The loop ends only when take() is
                    // interrupted or when a runnable throws, and either way no later runnable is
                    // run.
                    while (true) {
                        ((Runnable) m_mainThreadQueue.take()).run();
                    }
                } catch (InterruptedException e) {
                    info("Main thread stopped");
                }
            }
        }, "PmApplication main");
        // As a daemon, the thread does not keep the JVM alive once the other threads end.
        mainThread.setDaemon(true);
        mainThread.start();

        // Both this arguments are the same object, serving as the receiver of the stateListener_
        // events and as the PmThreadSwitcherI.
        m_stateListener = new PmStateListenerImpl(this, pmsPortal, scannerFactory, this);
        m_stateListener.publishService();
    }

    /**
     * The listener that the platform calls init() and start() on.
     */
    public PmStateListener getStateListener() {
        return m_stateListener;
    }

    public void executeInMainThread(Runnable runnable) {
        // add on an unbounded LinkedBlockingQueue returns at once without waiting for the runnable
        // to run. A null runnable makes it throw NullPointerException.
        m_mainThreadQueue.add(runnable);
    }

    public void stateListener_mopplet_startEvent() {
        info("Start event received");
    }

    public void stateListener_compareRegistrations(
            PmLists.PmCounterRegistrationItemList registrationItems) {
        for (int i = 0; i < registrationItems.size(); i++) {
            PmCounterRegistrationItem item = registrationItems.get(i);
            // For example, class Cell with counters pmA of multiplicity 1 and pmB of 4 gives the
            // line "Registered MO class Cell: pmA(1) pmB(4)".
            StringBuffer buffer = new StringBuffer("Registered MO class " + item.moClassName + ":");
            PmCounter[] counters = item.pmCounters;
            for (int j = 0; j < counters.length; j++) {
                buffer.append(" " + counters[j].getCounterName() + "("
                        + counters[j].getMultiplicity() + ")");
            }
            info(buffer.toString());
        }
    }

    public void stateListener_registrationComplete() {
        info("Counter registration complete");
    }
}

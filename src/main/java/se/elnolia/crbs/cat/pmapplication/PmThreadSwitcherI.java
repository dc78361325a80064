package se.elnolia.crbs.cat.pmapplication;

/**
 * Switches work over to the application's main thread.
 */
public interface PmThreadSwitcherI {
    /**
     * Queues the runnable; the main thread runs it later.
     */
    void executeInMainThread(Runnable runnable);
}

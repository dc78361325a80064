/*
 * Stand-in for the platform's PM service (PMS): only what the PM adaptor calls.
 */
package se.elnolia.cello.pms.generic;

/** PMS calls init() to take the counter types, then start() once all are registered. */
public interface PmStateListener {
    void init();

    void start();
}

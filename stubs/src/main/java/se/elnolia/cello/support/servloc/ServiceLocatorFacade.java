/*
 * Stand-in for the platform's service locator: only what the PM adaptor calls.
 */
package se.elnolia.cello.support.servloc;

public class ServiceLocatorFacade {
    private static final ServiceRepository REPOSITORY = new ServiceRepository();

    public static ServiceRepository getRepository() {
        return REPOSITORY;
    }
}

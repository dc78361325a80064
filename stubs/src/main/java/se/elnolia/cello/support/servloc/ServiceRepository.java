/*
 * Stand-in for the platform's service locator: only what the PM adaptor calls.
 */
package se.elnolia.cello.support.servloc;

import java.util.HashMap;
import java.util.Map;

/** Holds each service under the class it is published as; a later one replaces it. */
public class ServiceRepository {
    private final Map m_services = new HashMap();

    public synchronized void addService(Object service, Class type, Map properties) {
        m_services.put(type, service);
    }

    public synchronized Object getService(Class type) {
        return m_services.get(type);
    }
}

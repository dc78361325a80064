/*
 * Stand-in for the platform's PM service (PMS): only what the PM adaptor calls.
 */
package se.elnolia.cello.pms.generic;

public class NoSuchIdException extends Exception {
    private final int m_scannerId;

    public NoSuchIdException(int scannerId) {
        m_scannerId = scannerId;
    }

    public int getScannerId() {
        return m_scannerId;
    }
}

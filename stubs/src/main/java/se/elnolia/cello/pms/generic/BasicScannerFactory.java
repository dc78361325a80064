/*
 * Stand-in for the platform's PM service (PMS): only what the PM adaptor calls.
 */
package se.elnolia.cello.pms.generic;

/** Handed through to PMS with the counter types; the stand-in uses none of it. */
public class BasicScannerFactory {
}

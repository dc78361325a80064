package se.elnolia.crbs.cat.pmpms;

/**
 * Measured data; element type of PmLists.MeasuredDataList.
 */
public interface PmMeasuredDataI {
}

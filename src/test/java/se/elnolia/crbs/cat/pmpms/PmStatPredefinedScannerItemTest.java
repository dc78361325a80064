/*
 * Tests PmStatPredefinedScannerItem's text form and the array its getter returns. Each case uses
 * the item() helper's item: name PREDEF.X.STATS, period MINUTES_15, and classes Cell (pmA, pmB)
 * and Link (pmC).
 */
package se.elnolia.crbs.cat.pmpms;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import se.elnolia.cello.pms.generic.GranularityPeriod;
import se.elnolia.cello.pms.generic.ObservationClass;
import se.elnolia.cello.pms.generic.PerformanceMonitoringState;

public class PmStatPredefinedScannerItemTest {
    private static PmStatPredefinedScannerItem item(PerformanceMonitoringState state) {
        PmStatPredefinedScannerItem item = new PmStatPredefinedScannerItem();
        item.setMeasurementName("PREDEF.X.STATS");
        item.setGranularityPeriod(GranularityPeriod.MINUTES_15);
        item.setState(state);
        item.addObservationClass(new ObservationClass("Cell", new String[] { "pmA", "pmB" }));
        item.addObservationClass(new ObservationClass("Link", new String[] { "pmC" }));
        return item;
    }

    @Test
    public void printsTheDefinition() {
        // Each line of the text starts with a newline, and each class is listed as its name
        // followed by its counters in parentheses. The period prints in seconds, 900 for
        // MINUTES_15.
        String classes = "\nPre-defined Scanner definition:"
                + "\n  MeasurementName = PREDEF.X.STATS"
                + "\n  Observation classes ="
                + "\n    Cell (pmA, pmB)"
                + "\n    Link (pmC)"
                + "\n  Granularityperiod = 900";
        assertEquals(classes + "\n  State = ACTIVE", item(PerformanceMonitoringState.ACTIVE).toString());
        assertEquals(classes + "\n  State = SUSPENDED",
                item(PerformanceMonitoringState.SUSPENDED).toString());
        // With a null state the State line is left out entirely rather than printed as null.
        assertEquals(classes, item(null).toString());
    }

    @Test
    public void getObservationClassesReturnsACopy() {
        PmStatPredefinedScannerItem item = item(PerformanceMonitoringState.ACTIVE);
        // Overwriting an element of the returned array does not reach the item, so the getter
        // returns a copy, not the item's own array.
        item.getObservationClasses()[0] = null;
        assertEquals("Cell", item.getObservationClasses()[0].object_class_name);
    }
}

/*
 * Tests PmCounterDefinition's activation count, its ordering under Arrays.sort and compareTo, and
 * how its deep clone stays independent.
 */
package se.elnolia.crbs.cat.pmcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class PmCounterDefinitionTest {
    @Test
    public void activationIsReferenceCountedAndTheLastDeactivationClearsReporting() {
        PmCounterDefinition definition = new PmCounterDefinition(1, "pmA", 1);
        assertEquals(1, definition.activateCounter());
        assertEquals(2, definition.activateCounter());
        definition.enableForReporting();

        // activateCounter and deactivateCounter return the new count. Two activations give 2, and
        // one deactivation leaves 1 with the counter still active and reporting still enabled. The
        // second deactivation reaches 0 and switches both off.
        assertEquals(1, definition.deactivateCounter());
        assertTrue(definition.isCounterActivated());
        assertTrue(definition.isEnabledForReporting());

        assertEquals(0, definition.deactivateCounter());
        assertFalse(definition.isCounterActivated());
        assertFalse(definition.isEnabledForReporting());
    }

    @Test
    public void ordersByCounterIdAndPutsOtherObjectsAfter() {
        PmCounterDefinition[] definitions = { new PmCounterDefinition(7, "pmA", 1),
                new PmCounterDefinition(2, "pmB", 1), new PmCounterDefinition(5, "pmC", 1) };
        // Sorting goes by the first constructor argument: ids 7, 2 and 5 come out as 2, 5, 7, that
        // is pmB, pmC, pmA.
        Arrays.sort(definitions);
        assertEquals("pmB pmC pmA", definitions[0].counterName + " " + definitions[1].counterName
                + " " + definitions[2].counterName);
        // compareTo looks only at that first argument. Id 2 equals another id 2 despite a
        // different name and multiplicity, while any object that is not a definition compares
        // greater, giving -1.
        assertEquals(0, definitions[0].compareTo(new PmCounterDefinition(2, "pmX", 4)));
        assertEquals(-1, definitions[0].compareTo("pmB"));
    }

    @Test
    public void deepCloneChangesIndependentlyOfTheOriginal() {
        PmCounterDefinition original = new PmCounterDefinition(3, "pmA", 2);
        original.activateCounter();
        original.enableForReporting();

        // The clone holds its own count and flag. Deactivating it to 0 clears only its own
        // reporting, and the original's count goes on from 1 to 2.
        PmCounterDefinition copy = (PmCounterDefinition) original.deepClone();
        assertEquals(0, copy.deactivateCounter());
        assertFalse(copy.isEnabledForReporting());

        assertTrue(original.isCounterActivated());
        assertTrue(original.isEnabledForReporting());
        assertEquals(2, original.activateCounter());
    }
}

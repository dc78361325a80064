/*
 * Checks the list operations on PmLists.StringList: add, set, remove, get, size, toArray returning
 * a separate array, clear, and set refusing an index equal to the size.
 */
package se.elnolia.crbs.cat.pmcommon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The typed lists share one shape, so StringList stands for all of them. */
public class PmListsTest {
    @Test
    public void storesReplacesRemovesCopiesOutAndClears() {
        PmLists.StringList names = new PmLists.StringList();
        assertEquals(0, names.toArray().length);
        names.add("Alpha");
        names.add("Beta");
        names.add("Gamma");
        names.set(0, "Delta");
        names.remove(1);
        assertEquals(2, names.size());
        // After set(0) and remove(1) the list is Delta, Gamma: removing Beta shifted Gamma down to
        // index 1.
        assertEquals("Gamma", names.get(1));

        String[] copy = names.toArray();
        assertArrayEquals(new String[] { "Delta", "Gamma" }, copy);
        copy[0] = "Changed";
        // Changing the returned array leaves the list untouched, so toArray hands out a copy.
        assertEquals("Delta", names.get(0));

        names.clear();
        assertEquals(0, names.size());
    }

    @Test(expected = IndexOutOfBoundsException.class)
    public void setAtSizeThrowsRatherThanAppends() {
        PmLists.StringList names = new PmLists.StringList();
        names.add("Alpha");
        // set only replaces an existing element: with size 1, index 1 throws instead of appending.
        names.set(1, "Beta");
    }
}

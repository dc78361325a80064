/*
 * Checks that What.main prints exactly two identification lines, by catching System.out in a
 * buffer while main runs.
 */
import static org.junit.Assert.assertArrayEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class WhatTest {
    @Test
    public void printsItsTwoIdentificationLines() {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            What.main(new String[0]);
        } finally {
            // The finally restores the real System.out even if main throws, so later tests print
            // normally again.
            System.setOut(out);
        }
        // trim drops the trailing line break and \\R splits on any line-break sequence, so the
        // check holds for both LF and CRLF output.
        assertArrayEquals(new String[] {
                "@(#)/repo/catg2ci/workspace/FOX_02/pm_fwk/iwas1/pmfBl/cppPmApplicationBl/catPmApplicationLmU/build"
                        + " rbsCatoamPmLm jvm ** NONE **",
                "@(#)CXC2010276/1 R16A04 2017-06-13 10:20:53 CEST 93d60646-c792d771-a063" },
                buffer.toString().trim().split("\\R"));
    }
}

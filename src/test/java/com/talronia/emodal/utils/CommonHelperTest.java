/*
 * Checks that CommonHelper turns a JSONObject or a map into a double-quoted string with single
 * quotes inside and slashes left unescaped, and that ordinal_suffix_of gives the shift labels.
 */
package com.talronia.emodal.utils;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The request-body quoting every pre-gate call rests on, and the empty-return shift labels. */
@RunWith(RobolectricTestRunner.class)
public class CommonHelperTest {

    @Test
    public void bodiesAreSingleQuotedWithPlainSlashes() throws Exception {
        assertEquals("\"{'Url':'a/b'}\"", CommonHelper.jsonToString(new JSONObject().put("Url", "a/b")));
        assertEquals("\"{'x':'1/2'}\"", CommonHelper.objectToJson(java.util.Collections.singletonMap("x", "1/2")));
    }

    @Test
    public void shiftLabelsTakeTheirOrdinalSuffix() {
        String[] expected = {"1st Shift", "2nd Shift", "3rd Shift", "4th Shift", "11th Shift", "12th Shift", "13th Shift"};
        int[] shifts = {1, 2, 3, 4, 11, 12, 13};
        // Expected labels pair with shifts by index, so both arrays must keep the same length and
        // order; 11, 12 and 13 take th, not st, nd or rd.
        for (int i = 0; i < shifts.length; i++) {
            assertEquals(expected[i], CommonHelper.ordinal_suffix_of(shifts[i]));
        }
    }
}

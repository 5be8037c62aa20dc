/*
 * Checks that ComUtils converts labels to values and back without loss: "全部" and the empty value
 * map to each other, every event_type label gets a non-empty value that maps back to it, and every
 * CenterStrArrTask status label round-trips, with "0" read as "未处理".
 */
package com.dravevel.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.dravevel.ServerTestBase;
import com.dravevel.activity.SmartApplication;
import com.dravevel.scenic.ylxs.R;

import org.junit.Test;

/** The label <-> value rules the task list's filters rest on. */
public class ComUtilsTest extends ServerTestBase {

    @Test
    public void eventLabelsAndValuesAreInverseWithAllAsEmpty() {
        assertEquals("", ComUtils.getEventStr("全部"));
        assertEquals("全部", ComUtils.getEventStr2(""));
        for (String label : SmartApplication.getInstance().getResources().getStringArray(R.array.event_type)) {
            String value = ComUtils.getEventStr(label);
            // The label is also the assertion message, so a failure names the label that broke.
            assertNotEquals(label, "", value);
            assertEquals(label, ComUtils.getEventStr2(value));
        }
    }

    @Test
    public void statusLabelsAndValuesAreInverseWithZeroUnhandled() {
        assertEquals("未处理", ComUtils.getStatusType2("0"));
        for (String label : ConstUtils.CenterStrArrTask) {
            String value = ComUtils.getStatusStr2(label);
            assertEquals(label, ComUtils.getStatusType2(value));
        }
    }
}

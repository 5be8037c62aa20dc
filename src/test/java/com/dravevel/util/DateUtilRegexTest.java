/*
 * Checks that DateUtil.dateCompare gives -1 only when the second "yyyy-MM-dd HH:mm" time is later,
 * and not when the times are equal or the second is earlier. Also checks that RegexUtils.isPhone
 * accepts an 11-digit mobile number such as 13912345678 and rejects empty, null, 10- and 12-digit
 * input, a wrong first digit and a non-digit.
 */
package com.dravevel.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The two rules the phone complaint rests on: the time comparison and the phone format. */
public class DateUtilRegexTest {

    @Test
    public void dateCompareIsMinusOneOnlyWhenSecondIsLater() {
        assertEquals(-1, DateUtil.dateCompare("2024-05-01 10:00", "2024-05-01 10:01"));
        assertNotEquals(-1, DateUtil.dateCompare("2024-05-01 10:00", "2024-05-01 10:00"));
        assertNotEquals(-1, DateUtil.dateCompare("2024-05-01 10:00", "2024-04-30 23:59"));
    }

    @Test
    public void isPhoneAcceptsElevenDigitMobileOnly() {
        assertTrue(RegexUtils.isPhone("13912345678"));
        for (String bad : new String[]{"", null, "1391234567", "139123456789", "23912345678", "1391234567a"}) {
            // Each bad input is also the failure message, so a failure shows which input got
            // through.
            assertFalse(bad, RegexUtils.isPhone(bad));
        }
    }
}

/*
 * Formats dates with a given pattern and compares two date-time strings to the minute, creating a
 * new SimpleDateFormat on each call.
 */
package com.dravevel.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化与比较（比较用 yyyy-MM-dd HH:mm）。
 */
public class DateUtil {

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * b 晚于 a 时为 -1，早于 a 时为 1，相同为 0。
     */
    public static int dateCompare(String a, String b) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        try {
            return Integer.signum(format.parse(a).compareTo(format.parse(b)));
        } catch (ParseException e) {
            // Text that fails to parse yields 0, the same result as equal times.
            return 0;
        }
    }
}

/*
 * Checks 11-digit mobile numbers: a 1, then a digit from 3 to 9, then nine more digits. Null fails
 * the check.
 */
package com.dravevel.util;

import java.util.regex.Pattern;

/**
 * 手机号校验：大陆 11 位手机号。
 */
public class RegexUtils {
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }
}

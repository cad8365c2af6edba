/*
 * Checks phone-number format; matches requires the whole string to fit, so only "1" followed by
 * exactly ten digits passes.
 */
package com.sh.hardware.huntingrock.utils;

/**
 * 正则校验
 */
public class RegularUtils {

    /**
     * 11 位、以 1 开头的手机号
     */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && mobile.matches("1\\d{10}");
    }
}

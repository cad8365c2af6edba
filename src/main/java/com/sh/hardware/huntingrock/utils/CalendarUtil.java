/*
 * Calendar helpers for the sign-in grid; months here are 1-based and are shifted to Calendar's
 * 0-based months inside each method.
 */
package com.sh.hardware.huntingrock.utils;

import java.util.Calendar;

/**
 * 签到日历
 */
public class CalendarUtil {

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * 该月 1 号之前的空格数（周日为第一天）
     */
    public static int getWeek(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so a month starting on a Wednesday gives
        // 3.
        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }

    public static int getDaysByYearMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);
        // getActualMaximum gives 28 to 31, for example 29 for February in a leap year.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static String getDay() {
        return String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
    }
}

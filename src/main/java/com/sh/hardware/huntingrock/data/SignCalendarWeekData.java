/*
 * Header cell for one weekday label in the sign-in calendar, built with the fixed type value
 * 36866.
 */
package com.sh.hardware.huntingrock.data;

/**
 * 签到日历的星期表头
 */
public class SignCalendarWeekData extends BaseData {
    private String week;

    public SignCalendarWeekData(String week) {
        super(36866);
        this.week = week;
    }

    public String getWeek() {
        return week;
    }
}

/*
 * Holds one calendar day's text, a signed flag and a grade string, passing the same constant 36865
 * to BaseData as the banner class does; the grade-visibility flag is not a constructor argument
 * and stays false until setShowGrade(true) is called.
 */
package com.sh.hardware.huntingrock.data;

public class SignCalenderDayData extends BaseData{
    private String day;
    private boolean isSign;
    private String grade;
    private boolean isShowGrade = false;

    public SignCalenderDayData(String day, boolean isSign, String grade) {
        super(36865);
        this.day = day;
        this.isSign = isSign;
        this.grade = grade;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public boolean isSign() {
        return isSign;
    }

    public void setSign(boolean sign) {
        isSign = sign;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public boolean isShowGrade() {
        return isShowGrade;
    }

    public void setShowGrade(boolean showGrade) {
        isShowGrade = showGrade;
    }
}

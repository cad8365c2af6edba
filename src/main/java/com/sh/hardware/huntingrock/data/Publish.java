/*
 * Holds the values of one publish entry, all supplied at construction and changeable later through
 * setters; no method checks or transforms anything, and each getter returns exactly what was
 * stored.
 */
package com.sh.hardware.huntingrock.data;

public class Publish {

    private String navigation;
    private String marque;
    /**
     * askNum is text; nothing here checks that it holds a number.
     */
    private String askNum;
    private String phone;
    /**
     * An int stored as given, with no unit or range enforced.
     */
    private int periodDate;
    private String askdescribe;
    private String userId;
    private String name;
    private String images;
    private int oem;

    /**
     * The only constructor, so every instance needs all ten values at once. Arguments are assigned
     * by position, and eight of them are Strings, so passing two of those in the wrong order
     * compiles and stores them in the wrong fields.
     */
    public Publish(String navigation, String marque, String askNum, String phone, int periodDate,
                   String askdescribe, String userId, String name, String images, int oem) {
        this.navigation = navigation;
        this.marque = marque;
        this.askNum = askNum;
        this.phone = phone;
        this.periodDate = periodDate;
        this.askdescribe = askdescribe;
        this.userId = userId;
        this.name = name;
        this.images = images;
        this.oem = oem;
    }

    public String getNavigation() {
        return navigation;
    }

    public void setNavigation(String navigation) {
        this.navigation = navigation;
    }

    public String getMarque() {
        return marque;
    }

    public void setMarque(String marque) {
        this.marque = marque;
    }

    public String getAskNum() {
        return askNum;
    }

    public void setAskNum(String askNum) {
        this.askNum = askNum;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getPeriodDate() {
        return periodDate;
    }

    public void setPeriodDate(int periodDate) {
        this.periodDate = periodDate;
    }

    public String getAskdescribe() {
        return askdescribe;
    }

    public void setAskdescribe(String askdescribe) {
        this.askdescribe = askdescribe;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    /**
     * Returns the int passed to the constructor or setOem; no range is enforced.
     */
    public int getOem() {
        return oem;
    }

    public void setOem(int oem) {
        this.oem = oem;
    }
}

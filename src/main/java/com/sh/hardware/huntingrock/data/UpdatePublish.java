/*
 * Bundles an id, eight other text fields and an int oem, all set together by one constructor. Each
 * getter returns its field unchanged and each setter overwrites it, with no validation or
 * conversion.
 */
package com.sh.hardware.huntingrock.data;

public class UpdatePublish {
    private String askbuyId;
    private String navigation;
    private String marque;
    private String askNum;
    private String phone;
    private String periodDate;
    private String askDescribe;
    private String name;
    private String images;
    private int oem;

    /**
     * Nine of the ten parameters are Strings, so the compiler cannot catch two being swapped:
     * passing phone where askNum belongs compiles and stores the phone text in askNum. askNum and
     * periodDate stay as text here, so a quantity like "5" or a date is never parsed or checked.
     */
    public UpdatePublish(String askbuyId, String navigation, String marque, String askNum, String phone, String periodDate, String askDescribe, String name, String images,int oem) {
        this.askbuyId = askbuyId;
        this.navigation = navigation;
        this.marque = marque;
        this.askNum = askNum;
        this.phone = phone;
        this.periodDate = periodDate;
        this.askDescribe = askDescribe;
        this.name = name;
        this.images = images;
        this.oem = oem;
    }

    public String getAskbuyId() {
        return askbuyId;
    }

    public void setAskbuyId(String askbuyId) {
        this.askbuyId = askbuyId;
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

    public String getPeriodDate() {
        return periodDate;
    }

    public void setPeriodDate(String periodDate) {
        this.periodDate = periodDate;
    }

    public String getAskDescribe() {
        return askDescribe;
    }

    public void setAskDescribe(String askDescribe) {
        this.askDescribe = askDescribe;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}

/*
 * Carries the purchase request shown at the head of the message page. It is built once through the
 * constructor and then only read through getters. Every value except oem is kept as a String,
 * including number and date, so any parsing or formatting is left to the code that displays it.
 */
package com.sh.hardware.huntingrock.data;

/**
 * 留言页顶部的求购内容（type 1）
 */
public class LeaveTopData extends BaseData {
    private String goods_gps;
    private String goods_name;
    private String goods_model;
    private String phone;
    private String number;
    private String date;
    private String des;
    /**
     * All images travel in one String rather than a list; splitting it into separate pictures, if
     * needed, happens outside this class.
     */
    private String images;
    /**
     * Stored as a raw int; the constructor does no range check on it.
     */
    private int oem;

    /**
     * Nine positional arguments, eight of them Strings; swapping two, for example phone and
     * number, still compiles. Keep each call in this exact order.
     */
    public LeaveTopData(String goods_gps, String goods_name, String goods_model, String phone, String number,
                        String date, String des, String images, int oem) {
        super(1);
        this.goods_gps = goods_gps;
        this.goods_name = goods_name;
        this.goods_model = goods_model;
        this.phone = phone;
        this.number = number;
        this.date = date;
        this.des = des;
        this.images = images;
        this.oem = oem;
    }

    public String getGoods_gps() {
        return goods_gps;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_model() {
        return goods_model;
    }

    public String getPhone() {
        return phone;
    }

    public String getNumber() {
        return number;
    }

    public String getDate() {
        return date;
    }

    public String getDes() {
        return des;
    }

    public String getImages() {
        return images;
    }

    public int getOem() {
        return oem;
    }

    public void setCanClick(boolean canClick) {
    }
}

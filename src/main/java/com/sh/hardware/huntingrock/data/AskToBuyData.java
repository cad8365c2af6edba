/*
 * One ask-to-buy list item, built in a single constructor call and Serializable so it can be
 * written to an object stream whole. All fields but isShop are fixed at construction; isShop is
 * the only mutable value.
 */
package com.sh.hardware.huntingrock.data;

import java.io.Serializable;

/**
 * 求购列表的一项（我的求购、商家看到的求购）
 */
public class AskToBuyData implements Serializable {
    private String id;
    private String goods_gps;
    private String goods_name;
    private String goods_model;
    private String phone;
    private String number;
    private String date;
    private String des;
    private String images;
    private int oem;
    /**
     * Not a constructor parameter: it starts false and changes only through setShop, so code that
     * needs it must call setShop after building each item.
     */
    private boolean isShop;

    /**
     * Ten positional values, eight of them Strings, so swapping two, for example phone and number,
     * still compiles but puts each value in the other field.
     */
    public AskToBuyData(String id, String goods_gps, String goods_name, String goods_model, String phone,
                        String number, String date, String des, String images, int oem) {
        this.id = id;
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

    public String getId() {
        return id;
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

    public boolean isShop() {
        return isShop;
    }

    /**
     * Bean-style pair: isShop() and setShop(boolean) read and write the isShop field.
     */
    public void setShop(boolean shop) {
        isShop = shop;
    }
}

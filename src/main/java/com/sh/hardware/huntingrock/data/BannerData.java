/*
 * Banner entry pairing a target id with an int type telling which kind of target the id names;
 * both are fixed at construction.
 */
package com.sh.hardware.huntingrock.data;

/**
 * 首页轮播图：type 1 商品，2 商家，3 平台活动
 */
public class BannerData {

    private String id;
    private int type;

    public BannerData(String id, int type) {
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }
}

/*
 * Holds one search-result card and extends BaseSearchDetailsData, so it can sit in the same result
 * list as other search items. Besides the fields it shares with RecommendData, it keeps shop_id
 * next to the item id, so both the item and the shop it belongs to can be identified. Everything
 * is set once through the constructor and then only read.
 */
package com.sh.hardware.huntingrock.data;

import java.util.List;

/**
 * 搜索结果中的一个商品或商家；type 为搜索类型（0 商品，1 型号，2 商家）
 */
public class SearchDetailsData extends BaseSearchDetailsData {
    private String id;
    private String shop_id;
    private String img;
    private String name;
    private String function;
    /**
     * Stored by reference, so edits to the caller's list are visible through getLabel.
     */
    private List<String> label;
    private String price;
    private int collect;
    private String shop;
    private String city;
    private String time;

    /**
     * Arguments are positional and mostly Strings; id and shop_id sit side by side, so swapping
     * them compiles but points at the wrong record.
     */
    public SearchDetailsData(int type, String id, String shop_id, String img, String name, String function,
                             List<String> label, String price, int collect, String shop, String city, String time) {
        super(2);
        this.id = id;
        this.shop_id = shop_id;
        this.img = img;
        this.name = name;
        this.function = function;
        this.label = label;
        this.price = price;
        this.collect = collect;
        this.shop = shop;
        this.city = city;
        this.time = time;
    }

    public String getId() {
        return id;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getFunction() {
        return function;
    }

    public List<String> getLabel() {
        return label;
    }

    public String getPrice() {
        return price;
    }

    public int getCollect() {
        return collect;
    }

    public String getShop() {
        return shop;
    }

    public String getCity() {
        return city;
    }

    public String getTime() {
        return time;
    }
}

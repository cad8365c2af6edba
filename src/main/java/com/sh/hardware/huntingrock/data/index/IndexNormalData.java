/*
 * Home-page product row: display values set once in the constructor with no setters, tagged with
 * the type value 36868 through BaseIndexData. The price stays a string and the label list is kept
 * as given, so this class does no formatting of its own.
 */
package com.sh.hardware.huntingrock.data.index;

import java.util.List;

/**
 * 首页商品
 */
public class IndexNormalData extends BaseIndexData {

    private String id;
    private String img;
    private String name;
    private String function;
    /**
     * The caller's list is stored as is, not copied, so later changes to it show through getLabel.
     */
    private List<String> label;
    /**
     * Price is kept exactly as the caller passes it; no number parsing or formatting happens here.
     */
    private String price;
    private int collect;
    private String shop;
    private String city;
    private String time;

    public IndexNormalData(String id, String img, String name, String function, List<String> label,
                           String price, int collect, String shop, String city, String time) {
        // Every product row gets this same type value.
        super(36868);
        this.id = id;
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

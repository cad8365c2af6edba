/*
 * One hot-purchase goods entry tied to a city, carrying the goods display values, all fixed at
 * construction and read through getters.
 */
package com.sh.hardware.huntingrock.data;

import java.util.List;

/**
 * 地方热购：城市和它的热购商品
 */
public class HotPlaceData {

    private String id;
    private String city;
    private String img;
    private String name;
    private String function;
    /**
     * The caller's list reference is stored without copying, so later changes to that list also
     * change what getLabel returns.
     */
    private List<String> label;
    private String price;
    /**
     * The collect count is an int, while price stays a String.
     */
    private int collect;
    private String shop;
    private String place;
    private String time;

    /**
     * Eleven positional parameters: city comes second, and place then time come last, so passing
     * time before place compiles but swaps the two.
     */
    public HotPlaceData(String id, String city, String img, String name, String function, List<String> label,
                        String price, int collect, String shop, String place, String time) {
        this.id = id;
        this.city = city;
        this.img = img;
        this.name = name;
        this.function = function;
        this.label = label;
        this.price = price;
        this.collect = collect;
        this.shop = shop;
        this.place = place;
        this.time = time;
    }

    public String getId() {
        return id;
    }

    public String getCity() {
        return city;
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

    public String getPlace() {
        return place;
    }

    public String getTime() {
        return time;
    }
}

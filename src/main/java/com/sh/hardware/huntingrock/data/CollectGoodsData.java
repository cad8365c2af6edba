/*
 * Display row for a collected or browsed goods item, with six String values fixed by the
 * constructor and read through getters.
 */
package com.sh.hardware.huntingrock.data;

/**
 * 收藏、浏览过的商品列表项
 */
public class CollectGoodsData {
    private String id;
    private String img;
    private String name;
    private String introduction;
    private String price;
    private String date;

    /**
     * Six String parameters in a row, so the order is unchecked by the compiler: passing price and
     * date swapped still compiles and shows each in the other's place.
     */
    public CollectGoodsData(String id, String img, String name, String introduction, String price, String date) {
        this.id = id;
        this.img = img;
        this.name = name;
        this.introduction = introduction;
        this.price = price;
        this.date = date;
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

    public String getIntroduction() {
        return introduction;
    }

    public String getPrice() {
        return price;
    }

    public String getDate() {
        return date;
    }
}

package com.sh.hardware.huntingrock.data;

import java.util.List;

/**
 * 精选商品
 */
public class ChooseGoodsListData {
    private String goods_id;
    private String img;
    private String name;
    private String function;
    private List<String> label;
    private String price;
    private int collect;
    private String shop;
    private String time;
    private String city;

    public ChooseGoodsListData(String goods_id, String img, String name, String function, List<String> label,
                               String price, int collect, String shop, String time, String city) {
        this.goods_id = goods_id;
        this.img = img;
        this.name = name;
        this.function = function;
        this.label = label;
        this.price = price;
        this.collect = collect;
        this.shop = shop;
        this.time = time;
        this.city = city;
    }

    public String getGoods_id() {
        return goods_id;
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

    public String getTime() {
        return time;
    }

    public String getCity() {
        return city;
    }
}

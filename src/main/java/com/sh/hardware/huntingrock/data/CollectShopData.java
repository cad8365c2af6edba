/*
 * Display row for a collected or browsed shop; two constructors let collection rows leave out the
 * address.
 */
package com.sh.hardware.huntingrock.data;

/**
 * 收藏、浏览过的店铺列表项（浏览记录带店铺地址）
 */
public class CollectShopData {
    private String id;
    private String logo;
    private String name;
    private String mainProduct;
    private String address;
    private String date;

    /**
     * Form for rows without an address: it delegates with an empty string as the address rather
     * than null.
     */
    public CollectShopData(String id, String logo, String name, String mainProduct, String date) {
        this(id, logo, name, mainProduct, "", date);
    }

    /**
     * Full form. The fifth argument is address here but date in the five-argument form, so callers
     * must not mix the two up.
     */
    public CollectShopData(String id, String logo, String name, String mainProduct, String address, String date) {
        this.id = id;
        this.logo = logo;
        this.name = name;
        this.mainProduct = mainProduct;
        this.address = address;
        this.date = date;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getMainProduct() {
        return mainProduct;
    }

    public String getAddress() {
        return address;
    }

    public String getDate() {
        return date;
    }
}

/*
 * Pairs a user id with a shop id; with no getters, the values are readable only through
 * reflection, such as serialization.
 */
package com.sh.hardware.huntingrock.data;

/**
 * 店铺详情请求参数 {userId, shopId}
 */
public class Shop {
    private String userId;
    private String shopId;

    public Shop(String userId, String shopId) {
        this.userId = userId;
        this.shopId = shopId;
    }
}

/*
 * Request for collecting or uncollecting a shop, holding the user id and shop id with no getters.
 */
package com.sh.hardware.huntingrock.data;

/**
 * 收藏/取消收藏店铺请求参数 {userId, shopId}
 */
public class CollectShop {
    private String userId;
    private String shopId;

    public CollectShop(String userId, String shopId) {
        this.userId = userId;
        this.shopId = shopId;
    }
}

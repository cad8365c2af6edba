/*
 * Request for collecting or uncollecting a goods item; both ids are set only in the constructor
 * and have no getters.
 */
package com.sh.hardware.huntingrock.data;

/**
 * 收藏/取消收藏商品请求参数 {userId, commodityId}
 */
public class CollectGoods {
    private String userId;
    private String commodityId;

    public CollectGoods(String userId, String commodityId) {
        this.userId = userId;
        this.commodityId = commodityId;
    }
}

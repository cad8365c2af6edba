/*
 * Goods-detail request carrying the user id and commodity id, set once in the constructor and
 * exposed through no getter.
 */
package com.sh.hardware.huntingrock.data;

/**
 * 商品详情请求参数 {userId, commodityId}
 */
public class GoodsDetailsJson {
    private String userId;
    private String commodityId;

    public GoodsDetailsJson(String userId, String commodityId) {
        this.userId = userId;
        this.commodityId = commodityId;
    }
}

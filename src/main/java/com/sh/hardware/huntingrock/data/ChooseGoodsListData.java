/*
 * A RecommendData whose constructor takes its arguments in a different order.
 */
package com.sh.hardware.huntingrock.data;

import java.util.List;

/**
 * 精选商品：与推荐商品相同，时间在地点前
 */
public class ChooseGoodsListData extends RecommendData {

    /**
     * Takes time before city but hands them to RecommendData as city, then time, so both
     * constructors fill the same fields from the same values.
     */
    public ChooseGoodsListData(String goods_id, String img, String name, String function, List<String> label,
                               String price, int collect, String shop, String time, String city) {
        super(goods_id, img, name, function, label, price, collect, shop, city, time);
    }
}

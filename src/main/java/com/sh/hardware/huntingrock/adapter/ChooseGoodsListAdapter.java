package com.sh.hardware.huntingrock.adapter;

/**
 * 精选商品列表，与推荐商品列表相同
 */
public class ChooseGoodsListAdapter extends RecommendAdapter {
}

package com.sh.hardware.huntingrock.data.index;

import com.sh.hardware.huntingrock.data.BaseData;

/**
 * 首页列表项的基类，type 区分布局：轮播 / 导航 / 栏目 / 商品
 */
public class BaseIndexData extends BaseData {

    public BaseIndexData(int type) {
        super(type);
    }
}

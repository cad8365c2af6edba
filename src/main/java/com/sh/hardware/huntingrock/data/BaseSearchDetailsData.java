/*
 * Base for search result rows; the itemType given to the constructor is returned by getItemType
 * and cannot change later.
 */
package com.sh.hardware.huntingrock.data;

/**
 * 搜索结果列表项的基类：itemType 1 为空数据提示，2 为商品或商家
 */
public class BaseSearchDetailsData {
    private int itemType;

    public BaseSearchDetailsData(int itemType) {
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }
}

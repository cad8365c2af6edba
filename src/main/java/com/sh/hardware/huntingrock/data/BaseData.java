/*
 * Root for list items of several kinds; subclasses pass their layout type here and it never
 * changes afterwards.
 */
package com.sh.hardware.huntingrock.data;

/**
 * 多种列表项的基类，type 区分布局
 */
public class BaseData {
    private int type;

    public BaseData(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

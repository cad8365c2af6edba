/*
 * Holds one search-history entry; only the search text is stored, and getName reads it back.
 */
package com.sh.hardware.huntingrock.data;

/**
 * 一条搜索记录：type 为搜索时的标签（0 产品，1 供应商）
 */
public class IndexSearchHistoryData {
    private String name;

    public IndexSearchHistoryData(int type, String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

/*
 * Wraps a single hot search keyword so a list can show it through getName.
 */
package com.sh.hardware.huntingrock.data;

/**
 * 热门搜索词
 */
public class IndexSearchHotData {
    private String name;

    public IndexSearchHotData(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

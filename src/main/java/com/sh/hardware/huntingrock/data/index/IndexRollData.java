package com.sh.hardware.huntingrock.data.index;

/**
 * 首页滚动活动
 */
public class IndexRollData {

    private String title;

    public IndexRollData(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}

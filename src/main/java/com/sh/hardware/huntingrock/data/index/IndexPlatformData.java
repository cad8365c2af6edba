package com.sh.hardware.huntingrock.data.index;

/**
 * 首页栏目里的平台活动
 */
public class IndexPlatformData {

    //轮播（平台活动）id
    private String id;
    private String img;

    public IndexPlatformData(String id, String img) {
        this.id = id;
        this.img = img;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }
}

package com.sh.hardware.huntingrock.data;

/**
 * 首页导航（分类）
 */
public class GpsData {

    private String id;
    private String name;
    private String img;

    public GpsData(String id, String name, String img) {
        this.id = id;
        this.name = name;
        this.img = img;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }
}

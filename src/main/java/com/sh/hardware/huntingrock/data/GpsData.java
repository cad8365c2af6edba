/*
 * One home-page navigation entry; getName and getImg return the name and image string given to the
 * constructor.
 */
package com.sh.hardware.huntingrock.data;

/**
 * 首页导航（分类）
 */
public class GpsData {

    private String name;
    private String img;

    public GpsData(String id, String name, String img) {
        this.name = name;
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }
}

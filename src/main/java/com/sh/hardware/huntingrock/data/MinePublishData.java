/*
 * Describes one of the user's published purchase requests. Because it implements Serializable, it
 * can be passed whole to another activity. Every field must therefore stay serializable; a field
 * of a non-serializable type would make that transfer fail at runtime.
 */
package com.sh.hardware.huntingrock.data;

import java.io.Serializable;

/**
 * 我的发布（我的求购）的一项，修改时整项传给 PublishActivity
 */
public class MinePublishData implements Serializable {
    private String id;
    private String name;
    private String type;
    private String time;
    private String des;
    private String phone;
    private String num;
    private String model;
    private String images;
    private int oem;
    /**
     * Starts false for every item, since the constructor does not take it.
     */
    private boolean choose;

    /**
     * Eleven positional arguments, mostly Strings; the order must match exactly, because a swap
     * between two String parameters still compiles.
     */
    public MinePublishData(String id, String name, String type, String time, String des, String phone,
                           String creatDate, String num, String model, String images, int oem) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.time = time;
        this.des = des;
        this.phone = phone;
        this.num = num;
        this.model = model;
        this.images = images;
        this.oem = oem;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getTime() {
        return time;
    }

    public String getDes() {
        return des;
    }

    public String getPhone() {
        return phone;
    }

    public String getNum() {
        return num;
    }

    public String getModel() {
        return model;
    }

    public String getImages() {
        return images;
    }

    public int getOem() {
        return oem;
    }

    public boolean isChoose() {
        return choose;
    }
}

package com.sh.hardware.huntingrock.data.index;

/**
 * 首页导航项
 */
public class IndexGpsItemData {

    private String id;
    private String name;
    private String img;

    public IndexGpsItemData(String id, String name, String img) {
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

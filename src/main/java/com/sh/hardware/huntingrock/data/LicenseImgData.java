/*
 * Holds the relative path of one uploaded shop photo as a list item, passing 36865 to BaseData.
 */
package com.sh.hardware.huntingrock.data;

/**
 * 店铺照片（上传后的相对路径）
 */
public class LicenseImgData extends BaseData {
    private String img;

    public LicenseImgData(String img) {
        super(36865);
        this.img = img;
    }

    public String getImg() {
        return img;
    }
}

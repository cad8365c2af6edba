/*
 * Builds a BaseData whose constructor argument is fixed at 36866.
 */
package com.sh.hardware.huntingrock.data;

/**
 * 营业执照添加图片
 */
public class LicenseAddImgData extends BaseData {
    public LicenseAddImgData() {
        super(36866);
    }
}

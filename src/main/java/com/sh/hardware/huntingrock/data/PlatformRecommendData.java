/*
 * Holds one platform-recommended shop activity for display: shop_id, name, img and des are set
 * once in the constructor and never changed afterwards.
 */
package com.sh.hardware.huntingrock.data;

/**
 * 平台推荐的店铺活动
 */
public class PlatformRecommendData {
    private String shop_id;
    private String name;
    private String img;
    private String des;

    public PlatformRecommendData(String shop_id, String name, String img, String des) {
        this.shop_id = shop_id;
        this.name = name;
        this.img = img;
        this.des = des;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getDes() {
        return des;
    }
}

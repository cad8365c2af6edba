/*
 * Holds a list of Integer image values and a list of String ids, passing the constant 36865 to
 * BaseData's constructor; both lists are kept by reference and nothing checks that their lengths
 * match.
 */
package com.sh.hardware.huntingrock.data;

import java.util.List;

public class ShopHomeBannerData extends BaseData{
    private List<Integer> bannerImg;
    private List<String> bannerId;

    public ShopHomeBannerData(List<Integer> bannerImg,List<String> bannerId){
        super(36865);
        this.bannerImg = bannerImg;
        this.bannerId = bannerId;
    }

    public List<Integer> getBannerImg() {
        return bannerImg;
    }

    public void setBannerImg(List<Integer> bannerImg) {
        this.bannerImg = bannerImg;
    }

    public List<String> getBannerId() {
        return bannerId;
    }

    public void setBannerId(List<String> bannerId) {
        this.bannerId = bannerId;
    }
}

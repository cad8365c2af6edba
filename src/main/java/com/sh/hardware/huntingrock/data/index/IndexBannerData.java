/*
 * Holds an Integer list and a String list for the index screen, and passes the fixed code 36865 to
 * the BaseIndexData constructor.
 */
package com.sh.hardware.huntingrock.data.index;

import java.util.List;

/**
 * 首页数据
 */
public class IndexBannerData extends BaseIndexData {

    //图片id
    private List<Integer> bannerImg;
    //图片id
    private List<String> bannerId;

    public IndexBannerData(List<Integer> bannerImg, List<String> bannerId) {
        // The code differs per index class: IndexGpsData passes 36866 and IndexRecommendData
        // passes 36867.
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

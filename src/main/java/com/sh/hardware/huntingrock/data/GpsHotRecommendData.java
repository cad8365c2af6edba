/*
 * Response for one navigation category's hot keywords: flag, describe and a result holding
 * navigationAntistop.
 */
package com.sh.hardware.huntingrock.data;

/**
 * 导航分类的热门关键词（homePageController/selectNavigationAntistop）
 */
public class GpsHotRecommendData {
    private String flag;
    private String describe;
    private ResultBean result;

    public String getFlag() {
        return flag;
    }

    public String getDescribe() {
        return describe;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * One String, not a list, so any splitting into separate keywords happens outside this
         * class.
         */
        private String navigationAntistop;

        public String getNavigationAntistop() {
            return navigationAntistop;
        }
    }
}

/*
 * Response for the picked-for-you section: flag, describe and a result whose list holds one
 * activity per entry. Each entry points at a shop through shopId or a commodity through
 * commodityId, with activityType telling which applies, and adds a poster, title and details text.
 * All values are read through getters only, and nothing in the class sets them. ForYouSelectData
 * holds similar display values with an int type instead of the text type.
 */
package com.sh.hardware.huntingrock.data;

import java.util.List;

/**
 * 为你挑选（homePageController/forYouSelect）的返回
 */
public class ForYouSelect {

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
         * Null unless set from outside the class; check before iterating.
         */
        private List<ForYouSelectListBean> forYouSelectList;

        public List<ForYouSelectListBean> getForYouSelectList() {
            return forYouSelectList;
        }

        public static class ForYouSelectListBean {

            //"商家" 或 "商品"
            private String activityType;
            private String shopId;
            private String commodityId;
            private String activityPoster;
            private String activityTitle;
            private String activityDetails;

            public String getActivityType() {
                return activityType;
            }

            public String getShopId() {
                return shopId;
            }

            public String getCommodityId() {
                return commodityId;
            }

            public String getActivityPoster() {
                return activityPoster;
            }

            public String getActivityTitle() {
                return activityTitle;
            }

            public String getActivityDetails() {
                return activityDetails;
            }
        }
    }
}

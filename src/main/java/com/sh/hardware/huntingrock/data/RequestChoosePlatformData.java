/*
 * Models the platform-recommendation response for the featured tab. Each chooseShopList entry
 * carries a shopId, an activity poster and title, and a nested shop holding just the shop name.
 * The values for one card therefore come from two levels, and the shop level can be null on its
 * own.
 */
package com.sh.hardware.huntingrock.data;

import java.util.List;

/**
 * 精选-平台推荐 返回数据
 */
public class RequestChoosePlatformData {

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

        private List<ChooseShopListBean> chooseShopList;

        public List<ChooseShopListBean> getChooseShopList() {
            return chooseShopList;
        }

        public static class ChooseShopListBean {

            private String shopId;
            private String activityPoster;
            /**
             * Spelled activityTitel; if the field is filled by name-based mapping, renaming it
             * would leave it null.
             */
            private String activityTitel;
            private ShopBean shop;

            public String getShopId() {
                return shopId;
            }

            public String getActivityPoster() {
                return activityPoster;
            }

            public String getActivityTitel() {
                return activityTitel;
            }

            public ShopBean getShop() {
                return shop;
            }

            public static class ShopBean {

                private String shopName;

                public String getShopName() {
                    return shopName;
                }
            }
        }
    }
}

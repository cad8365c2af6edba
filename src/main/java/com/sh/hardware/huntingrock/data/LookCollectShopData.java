/*
 * Models the favourite-shops response. flag and describe report the outcome, and result.shopList
 * lists each saved shop with its id, name and creation date. Each shop also has a storefront
 * holding the logo and main product. A shop without a storefront yields null at that step. The
 * class declares no setters, so all values come from the parsed response.
 */
package com.sh.hardware.huntingrock.data;

import java.util.List;

/**
 * 收藏的店铺（selectCollectShopByUserId）的返回
 */
public class LookCollectShopData {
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
         * Null if the response omits the list; check before iterating.
         */
        private List<ShopListBean> shopList;

        public List<ShopListBean> getShopList() {
            return shopList;
        }

        public static class ShopListBean {
            private String id;
            private String shopName;
            private String creatDate;
            private StorefrontBean storefront;

            public String getId() {
                return id;
            }

            public String getShopName() {
                return shopName;
            }

            public String getCreatDate() {
                return creatDate;
            }

            public StorefrontBean getStorefront() {
                return storefront;
            }

            /**
             * Only logo and mainProduct are read from the storefront here; any other keys in the
             * response are not kept.
             */
            public static class StorefrontBean {
                private String logo;
                private String mainProduct;

                public String getLogo() {
                    return logo;
                }

                public String getMainProduct() {
                    return mainProduct;
                }
            }
        }
    }
}

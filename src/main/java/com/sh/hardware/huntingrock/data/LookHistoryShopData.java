/*
 * Models the browsing-history response. Each history entry wraps the shop one level deeper than in
 * the favourites response: an entry has its own creatDate plus a shop object, and that shop owns
 * the storefront. The storefront holds id, logo, main product and address. Display code therefore
 * walks result, shopList, shop and storefront, and any missing level comes back null.
 */
package com.sh.hardware.huntingrock.data;

import java.util.List;

/**
 * 浏览过的店铺（selectHistoryShop）的返回
 */
public class LookHistoryShopData {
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
        private List<ShopListBean> shopList;

        public List<ShopListBean> getShopList() {
            return shopList;
        }

        public static class ShopListBean {
            /**
             * Belongs to the history entry itself; the nested shop carries no date of its own.
             */
            private String creatDate;
            private ShopBean shop;

            public String getCreatDate() {
                return creatDate;
            }

            public ShopBean getShop() {
                return shop;
            }

            public static class ShopBean {
                private String shopName;
                private StorefrontBean storefront;

                public String getShopName() {
                    return shopName;
                }

                public StorefrontBean getStorefront() {
                    return storefront;
                }

                public static class StorefrontBean {
                    /**
                     * The shop's id can only be reached here inside the storefront, because
                     * ShopBean declares no id field.
                     */
                    private String shopId;
                    private String logo;
                    private String mainProduct;
                    private String shopAddress;

                    public String getShopId() {
                        return shopId;
                    }

                    public String getLogo() {
                        return logo;
                    }

                    public String getMainProduct() {
                        return mainProduct;
                    }

                    public String getShopAddress() {
                        return shopAddress;
                    }
                }
            }
        }
    }
}

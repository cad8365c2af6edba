/*
 * Paged response for an uncommon-model search that returns shops, not goods: flag, describe and a
 * result with totalPages and uncommonModelShop. Each entry gives the shop name and collect count
 * at its top level, while its storefront holds the id, shopId, image, label, address and date. So
 * a shop row needs both levels, and storefront must be non-null before any id can be read.
 */
package com.sh.hardware.huntingrock.data;

import java.util.List;

/**
 * 搜索冷门型号的返回数据（homePageController/searchUncommonModel）
 */
public class GpsSearchModelData {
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
        private PageBean page;
        private List<UncommonModelShopBean> uncommonModelShop;

        public PageBean getPage() {
            return page;
        }

        public List<UncommonModelShopBean> getUncommonModelShop() {
            return uncommonModelShop;
        }

        public static class PageBean {
            /**
             * Primitive int, so a missing value reads as 0.
             */
            private int totalPages;

            public int getTotalPages() {
                return totalPages;
            }
        }

        public static class UncommonModelShopBean {
            private String shopName;
            /**
             * The collect count is an int, so a missing value reads as 0.
             */
            private int collectShop;
            /**
             * Not initialized here, so entries without it hold null; check before reading ids,
             * image or address.
             */
            private StorefrontBean storefront;

            public String getShopName() {
                return shopName;
            }

            public int getCollectShop() {
                return collectShop;
            }

            public StorefrontBean getStorefront() {
                return storefront;
            }

            public static class StorefrontBean {
                private String id;
                /**
                 * A second id next to id; both are Strings, and nothing here checks one against
                 * the other.
                 */
                private String shopId;
                private String slideshow1;
                private String label;
                private String shopAddress;
                /**
                 * The date is kept as text; nothing here parses it.
                 */
                private String creatDate;

                public String getId() {
                    return id;
                }

                public String getShopId() {
                    return shopId;
                }

                public String getSlideshow1() {
                    return slideshow1;
                }

                public String getLabel() {
                    return label;
                }

                public String getShopAddress() {
                    return shopAddress;
                }

                public String getCreatDate() {
                    return creatDate;
                }
            }
        }
    }
}

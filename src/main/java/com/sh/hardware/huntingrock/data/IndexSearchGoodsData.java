/*
 * Paged response for the keyword goods search: flag, describe and a result with page info and
 * commodityList. Each commodity carries ids, an image, name, introduction, price, collect count
 * and date, plus a storefront object with label and address and a shop object with the shop name.
 * It matches GpsSearchDetailsData's commList entries field for field, yet StorefrontBeanX and
 * ShopBeanX are distinct classes, so a method typed on one response's entries cannot take the
 * other's without converting.
 */
package com.sh.hardware.huntingrock.data;

import java.util.List;

/**
 * 搜索商品的返回数据（homePageController/searchCommodity）
 */
public class IndexSearchGoodsData {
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
         * Only totalPages is modeled; it is an int, so a missing value reads as 0.
         */
        private PageBean page;
        /**
         * Nothing here initializes the list; check it for null before iterating.
         */
        private List<CommodityListBean> commodityList;

        public PageBean getPage() {
            return page;
        }

        public List<CommodityListBean> getCommodityList() {
            return commodityList;
        }

        public static class PageBean {
            private int totalPages;

            public int getTotalPages() {
                return totalPages;
            }
        }

        public static class CommodityListBean {
            private String id;
            /**
             * id names the commodity; shopId is the only shop id in an entry, since ShopBeanX
             * holds just a name.
             */
            private String shopId;
            /**
             * Only the first slideshow image is modeled.
             */
            private String slideshow1;
            private String commodityName;
            private String introduction;
            private String price;
            /**
             * The collect count is an int, while price stays a String and is not parsed here.
             */
            private int collectCommodities;
            private String creatDate;
            /**
             * Both nested objects may be null; check them before reading the label, address or
             * shop name.
             */
            private StorefrontBeanX storefront;
            private ShopBeanX shop;

            public String getId() {
                return id;
            }

            public String getShopId() {
                return shopId;
            }

            public String getSlideshow1() {
                return slideshow1;
            }

            public String getCommodityName() {
                return commodityName;
            }

            public String getIntroduction() {
                return introduction;
            }

            public String getPrice() {
                return price;
            }

            public int getCollectCommodities() {
                return collectCommodities;
            }

            public String getCreatDate() {
                return creatDate;
            }

            public StorefrontBeanX getStorefront() {
                return storefront;
            }

            public ShopBeanX getShop() {
                return shop;
            }

            public static class StorefrontBeanX {
                /**
                 * label is one String here, not a list.
                 */
                private String label;
                private String shopAddress;

                public String getLabel() {
                    return label;
                }

                public String getShopAddress() {
                    return shopAddress;
                }
            }

            /**
             * Holds only the shop name.
             */
            public static class ShopBeanX {
                private String shopName;

                public String getShopName() {
                    return shopName;
                }
            }
        }
    }
}

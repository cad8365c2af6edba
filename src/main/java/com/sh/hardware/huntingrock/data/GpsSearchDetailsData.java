/*
 * Paged response for a category goods search: flag, describe and a result with page info and
 * commList. Each commList entry is one goods item with its own fields plus two nested objects,
 * storefront for label and address and shop for the shop name, so a row's text comes from three
 * levels. It matches IndexSearchGoodsData's commodity entries field for field, but its nested
 * classes are separate types, so values of one cannot be assigned to the other.
 */
package com.sh.hardware.huntingrock.data;

import java.util.List;

/**
 * 按导航分类搜索商品的返回数据（homePageController/searchNavigation）
 */
public class GpsSearchDetailsData {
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
         * Only totalPages is modeled; a pager can compare the current page with it, for example
         * stopping after page 3 when totalPages is 3.
         */
        private PageBean page;
        private List<CommListBean> commList;

        public PageBean getPage() {
            return page;
        }

        public List<CommListBean> getCommList() {
            return commList;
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

        public static class CommListBean {
            private String id;
            private String shopId;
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
             * Neither nested object is initialized here, so either may be null; calling
             * storefront.getLabel() on an item without storefront throws.
             */
            private StorefrontBean storefront;
            private ShopBean shop;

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

            public StorefrontBean getStorefront() {
                return storefront;
            }

            public ShopBean getShop() {
                return shop;
            }

            public static class StorefrontBean {
                /**
                 * label is one String here, unlike the List<String> label in HotPlaceData.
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
             * Only shopName is modeled; the shop id comes from the entry's own shopId field.
             */
            public static class ShopBean {
                private String shopName;

                public String getShopName() {
                    return shopName;
                }
            }
        }
    }
}

/*
 * Models the shop-search response: flag and describe report the outcome, and result holds paging
 * data plus the list of matching shops. Each shop carries its dealer and storefront as nested
 * objects, so display code walks result, then shopList, then storefront to reach pictures, labels
 * and address. The class declares only getters, so every value comes from the parsed response. Any
 * field the response omits stays null, or 0 for the int fields.
 */
package com.sh.hardware.huntingrock.data;

import java.util.List;

/**
 * 搜索商家的返回数据（homePageController/searchShop）
 */
public class IndexSearchShopData {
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
        private List<ShopListBean> shopList;

        public PageBean getPage() {
            return page;
        }

        public List<ShopListBean> getShopList() {
            return shopList;
        }

        public static class PageBean {
            /**
             * Total page count for the search; it stays 0 when the response carries no paging
             * data, so a caller paging by it sees no further pages.
             */
            private int totalPages;

            public int getTotalPages() {
                return totalPages;
            }
        }

        public static class ShopListBean {
            private String id;
            private String shopName;
            /**
             * Plain int taken from the response; it defaults to 0 when the key is absent.
             */
            private int collectShop;
            private String creatDate;
            /**
             * Dealer and storefront are separate nested objects, so either one can be null while
             * the shop itself is present; check each before reading through it.
             */
            private DealerBeanX dealer;
            private StorefrontBeanX storefront;

            public String getId() {
                return id;
            }

            public String getShopName() {
                return shopName;
            }

            public int getCollectShop() {
                return collectShop;
            }

            public String getCreatDate() {
                return creatDate;
            }

            public DealerBeanX getDealer() {
                return dealer;
            }

            public StorefrontBeanX getStorefront() {
                return storefront;
            }

            public static class DealerBeanX {
                private String dealerName;

                public String getDealerName() {
                    return dealerName;
                }
            }

            public static class StorefrontBeanX {
                /**
                 * The storefront's own shop id, read separately from the outer id field; nothing
                 * in this class links or checks the two.
                 */
                private String shopId;
                private String slideshow1;
                private String label;
                private String shopAddress;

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
            }
        }
    }
}

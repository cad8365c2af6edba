/*
 * Response listing the shops that left notes on one request: flag, describe and a result whose
 * shop list pairs each shop id with its name.
 */
package com.sh.hardware.huntingrock.data;

import java.util.List;

/**
 * 给某条求购留过言的商家（selectAskbuyShop）的返回
 */
public class AskBuyShopData {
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
        private List<ShopBean> shop;

        public List<ShopBean> getShop() {
            return shop;
        }

        /**
         * Holds the same id-and-name pair that ChooseShopData's constructor takes, though in the
         * opposite order there.
         */
        public static class ShopBean {
            private String id;
            private String shopName;

            public String getId() {
                return id;
            }

            public String getShopName() {
                return shopName;
            }
        }
    }
}

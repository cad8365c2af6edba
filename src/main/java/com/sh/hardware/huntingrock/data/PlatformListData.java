/*
 * Holds a tree of shop records with no logic of its own. PlatformListData carries describe, flag
 * and one ResultBean; ResultBean carries a list of ShopResListBean; each of those holds one
 * StorefrontBean, which in turn holds a list of LinkmanBean. Every method stores or returns a
 * field unchanged, so unset references read as null and unset ints as 0. Callers walk down by
 * chaining getters, and each hop, including both lists, may be null or empty.
 */
package com.sh.hardware.huntingrock.data;

import java.util.List;

/**
 * Top of the tree; shop records are reached only through getResult().getShopResList(), so both
 * calls need null checks.
 */
public class PlatformListData {

    /**
     * Stored reference with no check; the describe and flag strings are not tied to it.
     */
    private ResultBean result;
    private String describe;
    private String flag;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    /**
     * Wraps one list and is only the hop between the top object and the shop records.
     */
    public static class ResultBean {
        /**
         * Holds whatever list the setter received, including null, empty or a list with null
         * elements; it is not copied.
         */
        private List<ShopResListBean> shopResList;

        /**
         * Returns the same list object held in the field, so changes made through it change this
         * bean.
         */
        public List<ShopResListBean> getShopResList() {
            return shopResList;
        }

        public void setShopResList(List<ShopResListBean> shopResList) {
            this.shopResList = shopResList;
        }

        /**
         * Has the same first twelve fields as ShopBean in NewRecommendData (id through commodity)
         * and adds dealer, commodityCount and uncommonModelCommodityCount; the types are
         * unrelated, so converting needs field-by-field copying.
         */
        public static class ShopResListBean {

            private String id;
            private String shopName;
            private String userId;
            private String shopTemplate;
            private int integral;
            private int isDel;
            private String creatDate;
            private int receiveCredit;
            private Object reserved2;
            private Object reserved3;
            private int collectShop;
            private Object commodity;
            /**
             * Declared Object and accepts any type; check it before casting.
             */
            private Object dealer;
            /**
             * Independent ints stored as given; nothing here checks one count against the other or
             * against the size of any list.
             */
            private int commodityCount;
            private int uncommonModelCommodityCount;
            private StorefrontBean storefront;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getShopTemplate() {
                return shopTemplate;
            }

            public void setShopTemplate(String shopTemplate) {
                this.shopTemplate = shopTemplate;
            }

            public int getIntegral() {
                return integral;
            }

            public void setIntegral(int integral) {
                this.integral = integral;
            }

            public int getIsDel() {
                return isDel;
            }

            public void setIsDel(int isDel) {
                this.isDel = isDel;
            }

            public String getCreatDate() {
                return creatDate;
            }

            public void setCreatDate(String creatDate) {
                this.creatDate = creatDate;
            }

            public int getReceiveCredit() {
                return receiveCredit;
            }

            public void setReceiveCredit(int receiveCredit) {
                this.receiveCredit = receiveCredit;
            }

            public Object getReserved2() {
                return reserved2;
            }

            public void setReserved2(Object reserved2) {
                this.reserved2 = reserved2;
            }

            public Object getReserved3() {
                return reserved3;
            }

            public void setReserved3(Object reserved3) {
                this.reserved3 = reserved3;
            }

            public int getCollectShop() {
                return collectShop;
            }

            public void setCollectShop(int collectShop) {
                this.collectShop = collectShop;
            }

            public Object getCommodity() {
                return commodity;
            }

            public void setCommodity(Object commodity) {
                this.commodity = commodity;
            }

            public Object getDealer() {
                return dealer;
            }

            public void setDealer(Object dealer) {
                this.dealer = dealer;
            }

            /**
             * Returns the stored count, or 0 if never set, which reads the same as an explicit 0.
             */
            public int getCommodityCount() {
                return commodityCount;
            }

            public void setCommodityCount(int commodityCount) {
                this.commodityCount = commodityCount;
            }

            public int getUncommonModelCommodityCount() {
                return uncommonModelCommodityCount;
            }

            public void setUncommonModelCommodityCount(int uncommonModelCommodityCount) {
                this.uncommonModelCommodityCount = uncommonModelCommodityCount;
            }

            public StorefrontBean getStorefront() {
                return storefront;
            }

            public void setStorefront(StorefrontBean storefront) {
                this.storefront = storefront;
            }

            /**
             * Differs from the storefront types in NewRecommendData: slideshow3 is Object,
             * linkmanId and mainProduct are String, and it adds a linkman list, so values cannot
             * be copied across without conversion.
             */
            public static class StorefrontBean {

                private String id;
                private String shopId;
                private String logo;
                private String label;
                private String slideshow1;
                private String slideshow2;
                /**
                 * Object while slideshow1 and slideshow2 are String, so the three cannot be
                 * handled uniformly without a type check.
                 */
                private Object slideshow3;
                private String fax;
                /**
                 * A single string kept apart from the linkman list; nothing ties it to any
                 * LinkmanBean id.
                 */
                private String linkmanId;
                private String mainProduct;
                private String shopAddress;
                private String personNum;
                private String floorSpace;
                private String brand;
                private String businessModel;
                private int isDel;
                private String creatDate;
                private Object reserved1;
                private Object reserved2;
                private Object reserved3;
                /**
                 * Held as given: it may be null, empty or contain null elements, and it is not
                 * copied.
                 */
                private List<LinkmanBean> linkman;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getShopId() {
                    return shopId;
                }

                public void setShopId(String shopId) {
                    this.shopId = shopId;
                }

                public String getLogo() {
                    return logo;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }

                public String getLabel() {
                    return label;
                }

                public void setLabel(String label) {
                    this.label = label;
                }

                public String getSlideshow1() {
                    return slideshow1;
                }

                public void setSlideshow1(String slideshow1) {
                    this.slideshow1 = slideshow1;
                }

                public String getSlideshow2() {
                    return slideshow2;
                }

                public void setSlideshow2(String slideshow2) {
                    this.slideshow2 = slideshow2;
                }

                /**
                 * Returns the raw Object; cast only after an instanceof check.
                 */
                public Object getSlideshow3() {
                    return slideshow3;
                }

                public void setSlideshow3(Object slideshow3) {
                    this.slideshow3 = slideshow3;
                }

                public String getFax() {
                    return fax;
                }

                public void setFax(String fax) {
                    this.fax = fax;
                }

                public String getLinkmanId() {
                    return linkmanId;
                }

                public void setLinkmanId(String linkmanId) {
                    this.linkmanId = linkmanId;
                }

                public String getMainProduct() {
                    return mainProduct;
                }

                public void setMainProduct(String mainProduct) {
                    this.mainProduct = mainProduct;
                }

                public String getShopAddress() {
                    return shopAddress;
                }

                public void setShopAddress(String shopAddress) {
                    this.shopAddress = shopAddress;
                }

                public String getPersonNum() {
                    return personNum;
                }

                public void setPersonNum(String personNum) {
                    this.personNum = personNum;
                }

                public String getFloorSpace() {
                    return floorSpace;
                }

                public void setFloorSpace(String floorSpace) {
                    this.floorSpace = floorSpace;
                }

                public String getBrand() {
                    return brand;
                }

                public void setBrand(String brand) {
                    this.brand = brand;
                }

                public String getBusinessModel() {
                    return businessModel;
                }

                public void setBusinessModel(String businessModel) {
                    this.businessModel = businessModel;
                }

                public int getIsDel() {
                    return isDel;
                }

                public void setIsDel(int isDel) {
                    this.isDel = isDel;
                }

                public String getCreatDate() {
                    return creatDate;
                }

                public void setCreatDate(String creatDate) {
                    this.creatDate = creatDate;
                }

                public Object getReserved1() {
                    return reserved1;
                }

                public void setReserved1(Object reserved1) {
                    this.reserved1 = reserved1;
                }

                public Object getReserved2() {
                    return reserved2;
                }

                public void setReserved2(Object reserved2) {
                    this.reserved2 = reserved2;
                }

                public Object getReserved3() {
                    return reserved3;
                }

                public void setReserved3(Object reserved3) {
                    this.reserved3 = reserved3;
                }

                /**
                 * Returns the stored list reference or null; edits through it affect this bean.
                 */
                public List<LinkmanBean> getLinkman() {
                    return linkman;
                }

                public void setLinkman(List<LinkmanBean> linkman) {
                    this.linkman = linkman;
                }

                /**
                 * One entry of a storefront's linkman list, holding plain values only.
                 */
                public static class LinkmanBean {

                    private String id;
                    private String name;
                    private String phone;
                    /**
                     * Stored as given and not checked against the enclosing storefront's id, so
                     * the two can differ.
                     */
                    private String storefrontId;
                    /**
                     * 0 when never set, the same as an explicit 0.
                     */
                    private int isDel;
                    private String creatDate;
                    private Object reserved1;
                    private Object reserved2;
                    private Object reserved3;

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getPhone() {
                        return phone;
                    }

                    public void setPhone(String phone) {
                        this.phone = phone;
                    }

                    public String getStorefrontId() {
                        return storefrontId;
                    }

                    public void setStorefrontId(String storefrontId) {
                        this.storefrontId = storefrontId;
                    }

                    public int getIsDel() {
                        return isDel;
                    }

                    public void setIsDel(int isDel) {
                        this.isDel = isDel;
                    }

                    public String getCreatDate() {
                        return creatDate;
                    }

                    public void setCreatDate(String creatDate) {
                        this.creatDate = creatDate;
                    }

                    public Object getReserved1() {
                        return reserved1;
                    }

                    public void setReserved1(Object reserved1) {
                        this.reserved1 = reserved1;
                    }

                    public Object getReserved2() {
                        return reserved2;
                    }

                    public void setReserved2(Object reserved2) {
                        this.reserved2 = reserved2;
                    }

                    /**
                     * Returns the raw Object, like the other reserved accessors in this file.
                     */
                    public Object getReserved3() {
                        return reserved3;
                    }

                    public void setReserved3(Object reserved3) {
                        this.reserved3 = reserved3;
                    }
                }
            }
        }
    }
}

/*
 * Holds a decoded result as a tree of plain mutable objects with no logic of their own. HotArea
 * carries a describe string, a flag string and one ResultBean. That ResultBean holds a list of
 * RimListBean entries, each of which may hold one CommodityBean. A CommodityBean links to a
 * StorefrontBean and to a ShopBean, and the ShopBean links to its own StorefrontBeanX. Every class
 * has only the implicit no-argument constructor and private fields with a plain getter and setter
 * each, so an instance starts with null references and zero ints and is filled in through setters
 * or reflection before readers walk down the tree.
 */
package com.sh.hardware.huntingrock.data;

import java.util.List;

/**
 * Root of the tree. Nothing here checks that the fields were set, so a reader must handle a null
 * result before going deeper.
 */
public class HotArea {

    /**
     * Free-form text kept exactly as given. The class never reads or validates it.
     */
    private String describe;
    /**
     * Kept as a String rather than a boolean or number, so any comparison a caller makes against
     * it is a string comparison that this class neither defines nor enforces.
     */
    private String flag;
    /**
     * Single nested payload object. It stays null until setResult is called, and getResult returns
     * that null unchanged.
     */
    private ResultBean result;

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

    public ResultBean getResult() {
        return result;
    }

    /**
     * Stores the reference it is given without copying, so the HotArea and the caller share the
     * same ResultBean and later changes through either are seen by both.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Holds one list and nothing else. Static nesting means it needs no enclosing HotArea instance
     * and can be built on its own.
     */
    public static class ResultBean {
        /**
         * May be null when never set, which is different from an empty list. Code that iterates it
         * must tell the two cases apart.
         */
        private List<RimListBean> rimList;

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through the
         * returned list changes this bean's contents.
         */
        public List<RimListBean> getRimList() {
            return rimList;
        }

        /**
         * Keeps the caller's list reference as is. A null argument clears the field, and the
         * entries are not checked for nulls or duplicates.
         */
        public void setRimList(List<RimListBean> rimList) {
            this.rimList = rimList;
        }

        /**
         * One entry of rimList. It ties a city and shop id to a commodity id and may also carry
         * the full CommodityBean object. This class keeps no link between commodityId and
         * commodity.getId(), so the two can disagree.
         */
        public static class RimListBean {

            /**
             * Identifier held as text. No format or uniqueness rule is applied here.
             */
            private String id;
            private String city;
            private String shopId;
            private String commodityId;
            /**
             * A String flag, unlike isDel just below, which is an int. Callers must compare it as
             * text.
             */
            private String isForbidden;
            /**
             * Primitive int, so it reads 0 when never set and cannot be null. An absent value and
             * an explicit 0 look the same.
             */
            private int isDel;
            /**
             * Both date fields are raw strings with no parsing, so their format depends entirely
             * on whoever fills the bean.
             */
            private String lastDate;
            private String creatDate;
            /**
             * Nested object that may be null even when commodityId is set, because each field is
             * set on its own.
             */
            private CommodityBean commodity;
            /**
             * The three reserved fields are Strings here, while the same-named fields in the
             * nested storefront and shop classes are typed Object. Values moved between these
             * classes therefore need a conversion.
             */
            private String reserved1;
            private String reserved2;
            private String reserved3;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getShopId() {
                return shopId;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            public String getCommodityId() {
                return commodityId;
            }

            public void setCommodityId(String commodityId) {
                this.commodityId = commodityId;
            }

            public String getIsForbidden() {
                return isForbidden;
            }

            public void setIsForbidden(String isForbidden) {
                this.isForbidden = isForbidden;
            }

            /**
             * Returns the stored int directly, 0 by default.
             */
            public int getIsDel() {
                return isDel;
            }

            public void setIsDel(int isDel) {
                this.isDel = isDel;
            }

            public String getLastDate() {
                return lastDate;
            }

            public void setLastDate(String lastDate) {
                this.lastDate = lastDate;
            }

            public String getCreatDate() {
                return creatDate;
            }

            public void setCreatDate(String creatDate) {
                this.creatDate = creatDate;
            }

            public CommodityBean getCommodity() {
                return commodity;
            }

            /**
             * Replaces the whole nested commodity reference. Passing null detaches it without
             * touching commodityId.
             */
            public void setCommodity(CommodityBean commodity) {
                this.commodity = commodity;
            }

            public String getReserved1() {
                return reserved1;
            }

            public void setReserved1(String reserved1) {
                this.reserved1 = reserved1;
            }

            public String getReserved2() {
                return reserved2;
            }

            public void setReserved2(String reserved2) {
                this.reserved2 = reserved2;
            }

            public String getReserved3() {
                return reserved3;
            }

            public void setReserved3(String reserved3) {
                this.reserved3 = reserved3;
            }

            /**
             * Describes one commodity. Besides its own scalar fields it embeds a StorefrontBean
             * and a ShopBean. The shop in turn embeds a StorefrontBeanX, so one commodity can hold
             * two separate storefront objects that nothing here keeps in step.
             */
            public static class CommodityBean {

                private String id;
                private String commodityName;
                /**
                 * Three fixed slots rather than a list, so a fourth value has no place. An unset
                 * slot is null.
                 */
                private String slideshow1;
                private String slideshow2;
                private String slideshow3;
                private String introduction;
                /**
                 * First of two category fields, both free text with no check that they belong
                 * together.
                 */
                private String firstClassfy;
                private String secondClassfy;
                /**
                 * Price is kept as text, so the bean does no arithmetic or rounding. A caller that
                 * needs a number must parse it and handle values that fail to parse.
                 */
                private String price;
                /**
                 * Also text rather than a number, so a minimum quantity must be parsed before any
                 * comparison.
                 */
                private String leastNum;
                private String placeAdress;
                private String details;
                /**
                 * Shop id stored separately from the embedded shop object. This class does not
                 * compare it with shop.getId().
                 */
                private String shopId;
                /**
                 * Int defaulting to 0, as in the entry class.
                 */
                private int isDel;
                private String creatDate;
                /**
                 * isHot and ishot near the end are two independent int fields with their own
                 * accessors. Setting one leaves the other unchanged, and both read 0 until set.
                 */
                private int isHot;
                /**
                 * Typed Object, so it may hold any value, including a nested structure. The getter
                 * returns it uncast, and the caller must check its runtime type.
                 */
                private Object reserved2;
                private String reserved3;
                /**
                 * Storefront attached straight to the commodity. It is a different class from the
                 * StorefrontBeanX reachable through shop.
                 */
                private StorefrontBean storefront;
                /**
                 * Plain int count or flag, 0 when unset. Nothing here changes it, so collecting a
                 * commodity does not update this value unless a caller calls the setter.
                 */
                private int collectCommodities;
                /**
                 * Embedded shop record, possibly null. Its own storefront field is reached through
                 * getShop().getStorefront().
                 */
                private ShopBean shop;
                private int ishot;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getCommodityName() {
                    return commodityName;
                }

                public void setCommodityName(String commodityName) {
                    this.commodityName = commodityName;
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

                public String getSlideshow3() {
                    return slideshow3;
                }

                public void setSlideshow3(String slideshow3) {
                    this.slideshow3 = slideshow3;
                }

                public String getIntroduction() {
                    return introduction;
                }

                public void setIntroduction(String introduction) {
                    this.introduction = introduction;
                }

                public String getFirstClassfy() {
                    return firstClassfy;
                }

                public void setFirstClassfy(String firstClassfy) {
                    this.firstClassfy = firstClassfy;
                }

                public String getSecondClassfy() {
                    return secondClassfy;
                }

                public void setSecondClassfy(String secondClassfy) {
                    this.secondClassfy = secondClassfy;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getLeastNum() {
                    return leastNum;
                }

                public void setLeastNum(String leastNum) {
                    this.leastNum = leastNum;
                }

                public String getPlaceAdress() {
                    return placeAdress;
                }

                public void setPlaceAdress(String placeAdress) {
                    this.placeAdress = placeAdress;
                }

                public String getDetails() {
                    return details;
                }

                public void setDetails(String details) {
                    this.details = details;
                }

                public String getShopId() {
                    return shopId;
                }

                public void setShopId(String shopId) {
                    this.shopId = shopId;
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

                /**
                 * Returns the isHot field only. The separate ishot value comes from getIshot.
                 */
                public int getIsHot() {
                    return isHot;
                }

                public void setIsHot(int isHot) {
                    this.isHot = isHot;
                }

                /**
                 * Returns the raw Object. Casting it to a specific type can throw
                 * ClassCastException if it holds something else.
                 */
                public Object getReserved2() {
                    return reserved2;
                }

                public void setReserved2(Object reserved2) {
                    this.reserved2 = reserved2;
                }

                public String getReserved3() {
                    return reserved3;
                }

                public void setReserved3(String reserved3) {
                    this.reserved3 = reserved3;
                }

                public StorefrontBean getStorefront() {
                    return storefront;
                }

                public void setStorefront(StorefrontBean storefront) {
                    this.storefront = storefront;
                }

                public int getCollectCommodities() {
                    return collectCommodities;
                }

                public void setCollectCommodities(int collectCommodities) {
                    this.collectCommodities = collectCommodities;
                }

                public ShopBean getShop() {
                    return shop;
                }

                public void setShop(ShopBean shop) {
                    this.shop = shop;
                }

                /**
                 * Accessor for the lower-case ishot field. It is unrelated to getIsHot and does
                 * not read or sync with it.
                 */
                public int getIshot() {
                    return ishot;
                }

                /**
                 * Writes only ishot and leaves isHot as it was.
                 */
                public void setIshot(int ishot) {
                    this.ishot = ishot;
                }

                /**
                 * Storefront details kept with a commodity. It has the same fields and types as
                 * StorefrontBeanX under ShopBean, but the two are distinct classes. An instance of
                 * one cannot be passed where the other is expected, so copying between them means
                 * copying field by field.
                 */
                public static class StorefrontBean {

                    private String id;
                    private String shopId;
                    /**
                     * Kept as a plain string. This class does not load or check it.
                     */
                    private String logo;
                    private String label;
                    private String slideshow1;
                    private String slideshow2;
                    private String slideshow3;
                    private String fax;
                    /**
                     * Typed Object, so it can hold a number, a string or a nested structure. Its
                     * runtime type depends on how the bean was filled.
                     */
                    private Object linkmanId;
                    /**
                     * Also Object, for the same reason, and returned without any cast.
                     */
                    private Object mainProduct;
                    private String shopAddress;
                    /**
                     * Both personNum and floorSpace are text, so any numeric use needs parsing by
                     * the caller.
                     */
                    private String personNum;
                    private String floorSpace;
                    private String brand;
                    private String businessModel;
                    /**
                     * Int deletion marker, 0 by default, matching the other isDel fields in this
                     * tree.
                     */
                    private int isDel;
                    private String creatDate;
                    /**
                     * All three reserved fields in this class are Object, unlike the String
                     * reserved fields of RimListBean.
                     */
                    private Object reserved1;
                    private Object reserved2;
                    private Object reserved3;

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

                    public String getSlideshow3() {
                        return slideshow3;
                    }

                    public void setSlideshow3(String slideshow3) {
                        this.slideshow3 = slideshow3;
                    }

                    public String getFax() {
                        return fax;
                    }

                    public void setFax(String fax) {
                        this.fax = fax;
                    }

                    /**
                     * Returns whatever object was stored, or null. Callers should check its type
                     * before use.
                     */
                    public Object getLinkmanId() {
                        return linkmanId;
                    }

                    public void setLinkmanId(Object linkmanId) {
                        this.linkmanId = linkmanId;
                    }

                    public Object getMainProduct() {
                        return mainProduct;
                    }

                    public void setMainProduct(Object mainProduct) {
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
                }

                /**
                 * Shop record embedded in a commodity. It holds shop-level numbers, an untyped
                 * commodity slot and its own storefront, and keeps no reference back to the
                 * CommodityBean that contains it.
                 */
                public static class ShopBean {

                    private String id;
                    private String shopName;
                    private String userId;
                    private String shopTemplate;
                    /**
                     * Int value that reads 0 until set. No bounds are applied, so negative values
                     * are stored as given.
                     */
                    private int integral;
                    private int isDel;
                    private String creatDate;
                    /**
                     * Another int defaulting to 0 and stored without range checks.
                     */
                    private int receiveCredit;
                    private Object reserved2;
                    private Object reserved3;
                    /**
                     * Int count or flag, 0 unless set, and not updated by anything in this class.
                     */
                    private int collectShop;
                    /**
                     * Typed Object rather than CommodityBean, so it cannot be used as a
                     * CommodityBean without a checked cast. It is not linked to the CommodityBean
                     * that holds this shop.
                     */
                    private Object commodity;
                    /**
                     * Shop-level storefront of type StorefrontBeanX. It is separate from
                     * CommodityBean's StorefrontBean even when both describe the same shop.
                     */
                    private StorefrontBeanX storefront;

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

                    /**
                     * Returns the untyped commodity slot as stored, possibly null.
                     */
                    public Object getCommodity() {
                        return commodity;
                    }

                    public void setCommodity(Object commodity) {
                        this.commodity = commodity;
                    }

                    /**
                     * Gives direct access to the nested storefront object. Changes made through it
                     * are visible to every holder of this ShopBean.
                     */
                    public StorefrontBeanX getStorefront() {
                        return storefront;
                    }

                    public void setStorefront(StorefrontBeanX storefront) {
                        this.storefront = storefront;
                    }

                    /**
                     * Field-for-field the same shape as StorefrontBean, with the same names and
                     * types. It needs its own class only because it sits under ShopBean rather
                     * than CommodityBean. A change to one storefront shape should be mirrored in
                     * the other if the two must stay alike.
                     */
                    public static class StorefrontBeanX {

                        private String id;
                        private String shopId;
                        private String logo;
                        private String label;
                        private String slideshow1;
                        private String slideshow2;
                        private String slideshow3;
                        private String fax;
                        /**
                         * Object-typed like its counterpart in StorefrontBean. Callers must check
                         * the runtime type before casting.
                         */
                        private Object linkmanId;
                        private Object mainProduct;
                        private String shopAddress;
                        private String personNum;
                        private String floorSpace;
                        private String brand;
                        private String businessModel;
                        /**
                         * Int deletion marker defaulting to 0, as elsewhere in the tree.
                         */
                        private int isDel;
                        private String creatDate;
                        /**
                         * The reserved slots are Object here too, matching StorefrontBean and
                         * ShopBean rather than RimListBean.
                         */
                        private Object reserved1;
                        private Object reserved2;
                        private Object reserved3;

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

                        public String getSlideshow3() {
                            return slideshow3;
                        }

                        public void setSlideshow3(String slideshow3) {
                            this.slideshow3 = slideshow3;
                        }

                        public String getFax() {
                            return fax;
                        }

                        public void setFax(String fax) {
                            this.fax = fax;
                        }

                        public Object getLinkmanId() {
                            return linkmanId;
                        }

                        public void setLinkmanId(Object linkmanId) {
                            this.linkmanId = linkmanId;
                        }

                        public Object getMainProduct() {
                            return mainProduct;
                        }

                        public void setMainProduct(Object mainProduct) {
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

                        /**
                         * Returns the stored value uncast. Its type is whatever was set through
                         * setReserved1.
                         */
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

                        /**
                         * Last setter in the tree. Like every setter here it stores the argument
                         * as is, with no null check or copy.
                         */
                        public void setReserved3(Object reserved3) {
                            this.reserved3 = reserved3;
                        }
                    }
                }
            }
        }
    }
}

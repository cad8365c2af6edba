/*
 * Holds one nested tree of values built only from private fields and public get/set pairs, with no
 * other logic. GoodsDetails wraps a ResultBean, which holds a CommodityBean. That CommodityBean
 * holds a ShopBean and a StorefrontBean, and these reach down to DealerBean, StorefrontBeanX and
 * two list element types. Data goes in only through setters and comes out only through getters,
 * and no method reads or writes any field but its own, so fields can be filled in any order and
 * none depends on another. Every nested class is static, so each level can be built alone and then
 * attached through its parent's setter. Until they are set, reference fields read as null and int
 * fields read as 0.
 */
package com.sh.hardware.huntingrock.data;

import java.util.List;

/**
 * Top of the tree. No constructor is declared, so the implicit no-arg one leaves all three fields
 * null. Code that walks down through getResult().getCommodity() must check for null at each level
 * before going deeper.
 */
public class GoodsDetails {

    /**
     * Plain text with no checks. This class never compares or parses it, so any meaning its values
     * carry is decided by the code that reads it.
     */
    private String flag;
    /**
     * The only link to all the nested data. Calling setResult swaps the whole subtree at once,
     * because the reference is stored as given and no field is copied.
     */
    private ResultBean result;
    /**
     * Text kept beside flag. No code here ties the two values together or checks one against the
     * other.
     */
    private String describe;


    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    /**
     * Returns the stored ResultBean instance itself, so any setter called on the returned object
     * changes the data this GoodsDetails holds.
     */
    public ResultBean getResult() {
        return result;
    }

    /**
     * Accepts null without a check, which detaches the whole subtree. Later reads of getResult
     * then return null until a new bean is set.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }


    /**
     * Middle level of the tree. It pairs one CommodityBean with a few string fields and a string
     * list, and it has no behaviour beyond its accessors.
     */
    public static class ResultBean {

        private CommodityBean commodity;
        /**
         * Held as a String rather than a boolean, so callers must compare the text itself. Null
         * means it was never set, which differs from any string value.
         */
        private String isCollect;
        /**
         * Also a String with no parsing or validation. No method here reads it or acts on its
         * value.
         */
        private String insertBrowsingHistory;
        /**
         * Stored by reference. Whatever list the caller passes in becomes this bean's list, and it
         * stays null if setSlideshowList is never called.
         */
        private List<String> slideshowList;
        /**
         * Kept apart from the iMId field inside CommodityBean. Setting one does not change the
         * other, and no code here checks that they match.
         */
        private String iMId;

        /**
         * The accessor name keeps the lower-case i from the field name as written: getiMId, not
         * getIMId. Callers must use that exact spelling.
         */
        public String getiMId() {
            return iMId;
        }

        public void setiMId(String iMId) {
            this.iMId = iMId;
        }


        /**
         * Refers to isShopCollect, which is declared further down. Java resolves fields no matter
         * where they appear in the class, so this compiles and behaves the same as if the field
         * came first.
         */
        public String getIsShopCollect() {
            return isShopCollect;
        }

        public void setIsShopCollect(String isShopCollect) {
            this.isShopCollect = isShopCollect;
        }

        /**
         * Declared after its accessors. Moving it up or down does not change behaviour. It is a
         * String like isCollect, and it is just as independent of that field.
         */
        private String isShopCollect;

        /**
         * Returns the stored CommodityBean itself and not a copy, so edits made through the result
         * are visible to everyone holding this ResultBean.
         */
        public CommodityBean getCommodity() {
            return commodity;
        }

        /**
         * Stores the reference as given, so null is accepted. Callers of getCommodity must then
         * handle a null commodity.
         */
        public void setCommodity(CommodityBean commodity) {
            this.commodity = commodity;
        }

        public String getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(String isCollect) {
            this.isCollect = isCollect;
        }

        public String getInsertBrowsingHistory() {
            return insertBrowsingHistory;
        }

        public void setInsertBrowsingHistory(String insertBrowsingHistory) {
            this.insertBrowsingHistory = insertBrowsingHistory;
        }

        /**
         * Returns the live list. Adding or removing elements through it changes this bean's
         * contents. The result is null until a list has been set.
         */
        public List<String> getSlideshowList() {
            return slideshowList;
        }

        /**
         * Keeps the caller's list object, so later changes the caller makes to that list show up
         * here too. Pass a fresh list if that sharing is not wanted.
         */
        public void setSlideshowList(List<String> slideshowList) {
            this.slideshowList = slideshowList;
        }

        /**
         * Innermost level of ResultBean. It holds many scalar fields plus two nested objects, shop
         * and storefront, which are typed by different storefront classes further down.
         */
        public static class CommodityBean {

            /**
             * An int, so a value that was never set and a real 0 both read back as 0 and cannot be
             * told apart. For example, a new CommodityBean returns 0 from getCollectCommodities.
             */
            private int collectCommodities;
            /**
             * An int that defaults to 0. Nothing here restricts its range or interprets it, so any
             * int value can be stored.
             */
            private int isDel;
            private String introduction;
            private String id;
            private String commodityName;
            private String details;
            /**
             * Held as text, so a value such as "12.50" is kept exactly as given. No arithmetic
             * happens here. A caller that turns it into a number with Double.parseDouble gets a
             * NumberFormatException for text that is not numeric, and a NullPointerException if it
             * was never set.
             */
            private String price;
            /**
             * One of three separate string fields. No method keeps them in step with each other or
             * with ResultBean's slideshowList.
             */
            private String slideshow1;
            private String slideshow2;
            private String slideshow3;
            private String firstClassfy;
            /**
             * Typed Object, unlike firstClassfy, which is a String. A caller must check the
             * runtime type before casting, because a wrong cast throws ClassCastException.
             */
            private Object secondClassfy;
            /**
             * Text rather than an int, so, as with price, any numeric use requires parsing by the
             * caller.
             */
            private String leastNum;
            private String placeAdress;
            /**
             * Stored apart from the shop object. No code keeps this value equal to shop.getId(),
             * so the two can disagree after either setter is called.
             */
            private String shopId;
            private String creatDate;
            private ShopBean shop;
            /**
             * isHot and ishot below are two distinct fields whose names differ only in case.
             * Setting one leaves the other at its own value. For example, after setIsHot(1),
             * getIshot still returns 0.
             */
            private int isHot;
            private int ishot;
            /**
             * Typed Object here while reserved3 is a String. In ShopBean both are Object, so the
             * same names do not share a type across classes.
             */
            private Object reserved2;
            private String reserved3;
            /**
             * Typed StorefrontBean, while ShopBean's storefront field is StorefrontBeanX. The two
             * objects cannot be assigned to each other's field even though they have the same
             * fields.
             */
            private StorefrontBean storefront;

            /**
             * Reads the iMId field declared just below these two accessors. It is separate from
             * ResultBean's iMId even though the name and getter spelling are the same.
             */
            public String getiMId() {
                return iMId;
            }

            public void setiMId(String iMId) {
                this.iMId = iMId;
            }
            /**
             * Declared after its getter and setter. Declaration order has no effect in Java, and
             * the field starts as null like the other strings.
             */
            private String iMId;

            public int getCollectCommodities() {
                return collectCommodities;
            }

            public void setCollectCommodities(int collectCommodities) {
                this.collectCommodities = collectCommodities;
            }

            public int getIsDel() {
                return isDel;
            }

            public void setIsDel(int isDel) {
                this.isDel = isDel;
            }

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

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

            public String getDetails() {
                return details;
            }

            public void setDetails(String details) {
                this.details = details;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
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

            public String getFirstClassfy() {
                return firstClassfy;
            }

            public void setFirstClassfy(String firstClassfy) {
                this.firstClassfy = firstClassfy;
            }

            public Object getSecondClassfy() {
                return secondClassfy;
            }

            public void setSecondClassfy(Object secondClassfy) {
                this.secondClassfy = secondClassfy;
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

            public String getShopId() {
                return shopId;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            public String getCreatDate() {
                return creatDate;
            }

            public void setCreatDate(String creatDate) {
                this.creatDate = creatDate;
            }

            /**
             * Returns the stored ShopBean itself, or null if none was set. The dealer and
             * storefront objects are reached through it.
             */
            public ShopBean getShop() {
                return shop;
            }

            public void setShop(ShopBean shop) {
                this.shop = shop;
            }

            /**
             * Returns the isHot field only. getIshot just below returns the separate lower-case
             * field.
             */
            public int getIsHot() {
                return isHot;
            }

            public void setIsHot(int isHot) {
                this.isHot = isHot;
            }

            /**
             * Returns the ishot field, which has its own setter and its own default of 0. It never
             * reflects values passed to setIsHot.
             */
            public int getIshot() {
                return ishot;
            }

            public void setIshot(int ishot) {
                this.ishot = ishot;
            }

            /**
             * Returns an Object, so callers need an instanceof check before using it as a specific
             * type.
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

            /**
             * Returns the StorefrontBean stored on the commodity. It is separate from the
             * StorefrontBeanX reachable through getShop().getStorefront().
             */
            public StorefrontBean getStorefront() {
                return storefront;
            }

            public void setStorefront(StorefrontBean storefront) {
                this.storefront = storefront;
            }

            /**
             * Nested inside CommodityBean. It holds shop-level scalars plus a DealerBean and a
             * StorefrontBeanX, so the dealer data is reached through commodity.shop.dealer.
             */
            public static class ShopBean {

                /**
                 * Text that is not checked against CommodityBean's shopId. The two fields can hold
                 * different values.
                 */
                private String id;
                private String shopName;
                private String userId;
                /**
                 * This int and the other int fields below default to 0, and no setter rejects any
                 * value. Negative numbers are stored unchanged.
                 */
                private int integral;
                private int isDel;
                private String creatDate;
                private int receiveCredit;
                private Object reserved2;
                private Object reserved3;
                private int collectShop;
                /**
                 * Typed Object, not CommodityBean. It holds whatever reference is set and forms no
                 * typed link back to the enclosing commodity.
                 */
                private Object commodity;
                private String shopTemplate;
                /**
                 * Holds the DealerBean for this shop. It stays null until setDealer is called, so
                 * getDealer callers must check for null.
                 */
                private DealerBean dealer;
                /**
                 * Typed StorefrontBeanX, not StorefrontBean. Code that handles both storefronts
                 * must treat them as two unrelated classes.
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
                 * Returns an Object. Casting it to CommodityBean succeeds only if a CommodityBean
                 * was stored; otherwise it throws ClassCastException.
                 */
                public Object getCommodity() {
                    return commodity;
                }

                public void setCommodity(Object commodity) {
                    this.commodity = commodity;
                }

                public String getShopTemplate() {
                    return shopTemplate;
                }

                public void setShopTemplate(String shopTemplate) {
                    this.shopTemplate = shopTemplate;
                }

                public DealerBean getDealer() {
                    return dealer;
                }

                public void setDealer(DealerBean dealer) {
                    this.dealer = dealer;
                }

                /**
                 * Returns the StorefrontBeanX held by this shop, or null if none was set.
                 */
                public StorefrontBeanX getStorefront() {
                    return storefront;
                }

                public void setStorefront(StorefrontBeanX storefront) {
                    this.storefront = storefront;
                }

                /**
                 * Has the same field names and types as StorefrontBean but is a separate class
                 * with no shared supertype besides Object. Copying between the two must be done
                 * field by field through their setters.
                 */
                public static class StorefrontBeanX {

                    private String id;
                    private String shopId;
                    private String logo;
                    private String label;
                    private String slideshow1;
                    private String slideshow2;
                    /**
                     * Typed Object, while slideshow1 and slideshow2 are Strings. Read it with a
                     * type check rather than assuming it is text.
                     */
                    private Object slideshow3;
                    private String fax;
                    /**
                     * A single String kept next to the linkman list. No code here ties this id to
                     * any element of that list.
                     */
                    private String linkmanId;
                    private String mainProduct;
                    private String shopAddress;
                    /**
                     * Stored as text, like floorSpace below, so no numeric range is enforced. Any
                     * string, including an empty one, is accepted.
                     */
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
                     * Holds LinkmanBeanX elements, not LinkmanBean, and is stored by reference as
                     * set. It is null until a list is given.
                     */
                    private List<LinkmanBeanX> linkman;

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
                     * Returns the live list, or null. Iterating over it without a null check
                     * throws NullPointerException when no list was set.
                     */
                    public List<LinkmanBeanX> getLinkman() {
                        return linkman;
                    }

                    /**
                     * Stores the caller's list object directly, so later changes to it by either
                     * side are shared.
                     */
                    public void setLinkman(List<LinkmanBeanX> linkman) {
                        this.linkman = linkman;
                    }

                    /**
                     * Element type of StorefrontBeanX's linkman list. Its fields mirror
                     * LinkmanBean's, but the two classes cannot be used in place of each other.
                     */
                    public static class LinkmanBeanX {

                        private String id;
                        private String name;
                        private String phone;
                        /**
                         * Not checked against the id of the storefront whose list holds this
                         * element, so the two values can differ.
                         */
                        private String storefrontId;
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

                        /**
                         * Returns the phone text exactly as stored. No format or length check is
                         * applied anywhere in this class.
                         */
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

                        /**
                         * Returns the int field, which is 0 when it was never set.
                         */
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
                }

                /**
                 * Holds the largest set of scalar fields in the tree. Most are Strings, three are
                 * ints, and several are Object, and none is validated or derived from another.
                 */
                public static class DealerBean {

                    private String id;
                    private String dealerName;
                    private String logo;
                    private String mainProduct;
                    private String businessAddress;
                    /**
                     * A String. No date parsing happens here, so any text is kept as given.
                     */
                    private String runDate;
                    private String shopTemplate;
                    private String shopPhoto;
                    /**
                     * An int that defaults to 0, with no limit on the values setIsBusiness
                     * accepts.
                     */
                    private int isBusiness;
                    private String businessName;
                    private String businessNum;
                    private String companyNature;
                    private String businessDomicile;
                    private String legalPerson;
                    private String registeredCapital;
                    private String businessScope;
                    private String businessLicense;
                    private String periodDate;
                    private String businessPeriod;
                    /**
                     * Typed Object, so it may hold any reference or null. Callers must check its
                     * type before use.
                     */
                    private Object approvalOpinion;
                    private String applyDate;
                    /**
                     * Defaults to 0, so a dealer whose status was never set reads the same as one
                     * explicitly set to 0.
                     */
                    private int approvalStatus;
                    private int isDel;
                    /**
                     * Typed Object here, while every other creatDate field in this tree is a
                     * String. Code that reads all of them the same way must handle this
                     * difference.
                     */
                    private Object creatDate;
                    private String userId;
                    private String type;
                    /**
                     * Typed Object, like approvalOpinion, so it needs a type check before any
                     * cast.
                     */
                    private Object businessCity;

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public String getDealerName() {
                        return dealerName;
                    }

                    public void setDealerName(String dealerName) {
                        this.dealerName = dealerName;
                    }

                    public String getLogo() {
                        return logo;
                    }

                    public void setLogo(String logo) {
                        this.logo = logo;
                    }

                    public String getMainProduct() {
                        return mainProduct;
                    }

                    public void setMainProduct(String mainProduct) {
                        this.mainProduct = mainProduct;
                    }

                    public String getBusinessAddress() {
                        return businessAddress;
                    }

                    public void setBusinessAddress(String businessAddress) {
                        this.businessAddress = businessAddress;
                    }

                    public String getRunDate() {
                        return runDate;
                    }

                    public void setRunDate(String runDate) {
                        this.runDate = runDate;
                    }

                    public String getShopTemplate() {
                        return shopTemplate;
                    }

                    public void setShopTemplate(String shopTemplate) {
                        this.shopTemplate = shopTemplate;
                    }

                    public String getShopPhoto() {
                        return shopPhoto;
                    }

                    public void setShopPhoto(String shopPhoto) {
                        this.shopPhoto = shopPhoto;
                    }

                    public int getIsBusiness() {
                        return isBusiness;
                    }

                    public void setIsBusiness(int isBusiness) {
                        this.isBusiness = isBusiness;
                    }

                    public String getBusinessName() {
                        return businessName;
                    }

                    public void setBusinessName(String businessName) {
                        this.businessName = businessName;
                    }

                    public String getBusinessNum() {
                        return businessNum;
                    }

                    public void setBusinessNum(String businessNum) {
                        this.businessNum = businessNum;
                    }

                    public String getCompanyNature() {
                        return companyNature;
                    }

                    public void setCompanyNature(String companyNature) {
                        this.companyNature = companyNature;
                    }

                    public String getBusinessDomicile() {
                        return businessDomicile;
                    }

                    public void setBusinessDomicile(String businessDomicile) {
                        this.businessDomicile = businessDomicile;
                    }

                    public String getLegalPerson() {
                        return legalPerson;
                    }

                    public void setLegalPerson(String legalPerson) {
                        this.legalPerson = legalPerson;
                    }

                    public String getRegisteredCapital() {
                        return registeredCapital;
                    }

                    public void setRegisteredCapital(String registeredCapital) {
                        this.registeredCapital = registeredCapital;
                    }

                    public String getBusinessScope() {
                        return businessScope;
                    }

                    public void setBusinessScope(String businessScope) {
                        this.businessScope = businessScope;
                    }

                    public String getBusinessLicense() {
                        return businessLicense;
                    }

                    public void setBusinessLicense(String businessLicense) {
                        this.businessLicense = businessLicense;
                    }

                    public String getPeriodDate() {
                        return periodDate;
                    }

                    public void setPeriodDate(String periodDate) {
                        this.periodDate = periodDate;
                    }

                    public String getBusinessPeriod() {
                        return businessPeriod;
                    }

                    public void setBusinessPeriod(String businessPeriod) {
                        this.businessPeriod = businessPeriod;
                    }

                    public Object getApprovalOpinion() {
                        return approvalOpinion;
                    }

                    public void setApprovalOpinion(Object approvalOpinion) {
                        this.approvalOpinion = approvalOpinion;
                    }

                    public String getApplyDate() {
                        return applyDate;
                    }

                    public void setApplyDate(String applyDate) {
                        this.applyDate = applyDate;
                    }

                    public int getApprovalStatus() {
                        return approvalStatus;
                    }

                    public void setApprovalStatus(int approvalStatus) {
                        this.approvalStatus = approvalStatus;
                    }

                    public int getIsDel() {
                        return isDel;
                    }

                    public void setIsDel(int isDel) {
                        this.isDel = isDel;
                    }

                    /**
                     * Returns an Object rather than a String. Calling toString on it throws
                     * NullPointerException when it was never set.
                     */
                    public Object getCreatDate() {
                        return creatDate;
                    }

                    public void setCreatDate(Object creatDate) {
                        this.creatDate = creatDate;
                    }

                    public String getUserId() {
                        return userId;
                    }

                    public void setUserId(String userId) {
                        this.userId = userId;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public Object getBusinessCity() {
                        return businessCity;
                    }

                    public void setBusinessCity(Object businessCity) {
                        this.businessCity = businessCity;
                    }
                }
            }

            /**
             * The storefront type held directly by CommodityBean. It has the same fields as
             * StorefrontBeanX, and its list holds LinkmanBean elements.
             */
            public static class StorefrontBean {

                private String id;
                private String shopId;
                private String logo;
                private String label;
                private String slideshow1;
                private String slideshow2;
                /**
                 * Typed Object, unlike the two String slideshow fields above it. This matches the
                 * layout in StorefrontBeanX.
                 */
                private Object slideshow3;
                private String fax;
                /**
                 * Kept apart from the linkman list, with nothing here linking the id to an element
                 * of it.
                 */
                private String linkmanId;
                private String mainProduct;
                private String shopAddress;
                private String personNum;
                private String floorSpace;
                private String brand;
                private String businessModel;
                /**
                 * An int defaulting to 0. It is independent of the isDel fields in CommodityBean
                 * and ShopBean.
                 */
                private int isDel;
                private String creatDate;
                private Object reserved1;
                private Object reserved2;
                private Object reserved3;
                /**
                 * Stored by reference and null until set. Its element type is LinkmanBean, which
                 * is distinct from StorefrontBeanX's LinkmanBeanX.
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
                 * Returns the live list, so edits through it change this storefront. Check it for
                 * null before iterating.
                 */
                public List<LinkmanBean> getLinkman() {
                    return linkman;
                }

                /**
                 * Keeps the passed list object itself. Passing null clears the link, and
                 * getLinkman then returns null.
                 */
                public void setLinkman(List<LinkmanBean> linkman) {
                    this.linkman = linkman;
                }

                /**
                 * Element type of StorefrontBean's linkman list. It carries the same nine fields
                 * as LinkmanBeanX but is a different class.
                 */
                public static class LinkmanBean {

                    private String id;
                    private String name;
                    private String phone;
                    /**
                     * Not checked against the enclosing StorefrontBean's id, so the two can hold
                     * different values.
                     */
                    private String storefrontId;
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

                    /**
                     * Returns the stored phone text as is, with no formatting or validation.
                     */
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

                    /**
                     * An int that reads 0 when it was never set.
                     */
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
                     * Returns an Object, so use a type check before casting, as with the other
                     * reserved fields.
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

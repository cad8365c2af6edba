/*
 * Models the settlement-info response, which shows what a dealer entered when applying. result
 * holds the dealer record and shopPhotoList. The dealer record is a flat set of string fields
 * covering the shop profile and business-licence details, and shopPhotoList holds one path string
 * per shop photo. Dates and amounts such as runDate, periodDate and registeredCapital are plain
 * strings, so any parsing happens in the caller. isBusiness is the one numeric field, and it
 * defaults to 0 when absent.
 */
package com.sh.hardware.huntingrock.data;

import java.util.List;

/**
 * 入驻信息（selectDealer）的返回：申请时填写的信息（shopTemplate 为 "1".."3"），店铺照片
 */
public class LookJoinInfoData {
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
        private DealerBean dealer;
        /**
         * Photos arrive as bare strings, not objects, in response order; the list is null when the
         * response omits it.
         */
        private List<String> shopPhotoList;

        public DealerBean getDealer() {
            return dealer;
        }

        public List<String> getShopPhotoList() {
            return shopPhotoList;
        }

        public static class DealerBean {
            private String logo;
            private String dealerName;
            private String mainProduct;
            private String businessAddress;
            private String runDate;
            /**
             * A String, so any choice based on it must compare text with equals. Put the literal
             * on the left, because a missing template leaves this null.
             */
            private String shopTemplate;
            private String businessName;
            private String businessNum;
            private String companyNature;
            private String businessDomicile;
            private String legalPerson;
            private String registeredCapital;
            private String businessScope;
            private String businessLicense;
            /**
             * periodDate and businessPeriod are separate strings; nothing here checks that they
             * agree.
             */
            private String periodDate;
            private String businessPeriod;
            /**
             * The only int in the dealer record; it reads 0 when the response leaves it out.
             */
            private int isBusiness;

            public String getLogo() {
                return logo;
            }

            public String getDealerName() {
                return dealerName;
            }

            public String getMainProduct() {
                return mainProduct;
            }

            public String getBusinessAddress() {
                return businessAddress;
            }

            public String getRunDate() {
                return runDate;
            }

            public String getShopTemplate() {
                return shopTemplate;
            }

            public String getBusinessName() {
                return businessName;
            }

            public String getBusinessNum() {
                return businessNum;
            }

            public String getCompanyNature() {
                return companyNature;
            }

            public String getBusinessDomicile() {
                return businessDomicile;
            }

            public String getLegalPerson() {
                return legalPerson;
            }

            public String getRegisteredCapital() {
                return registeredCapital;
            }

            public String getBusinessScope() {
                return businessScope;
            }

            public String getBusinessLicense() {
                return businessLicense;
            }

            public String getPeriodDate() {
                return periodDate;
            }

            public String getBusinessPeriod() {
                return businessPeriod;
            }

            public int getIsBusiness() {
                return isBusiness;
            }
        }
    }
}

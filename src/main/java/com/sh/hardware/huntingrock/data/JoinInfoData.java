/*
 * Gathers one application into a single object: a base group of nine values (user, dealer name,
 * logo, shop photos, main product, address, run date, template, isBusiness) and an optional group
 * of ten business-license strings. The two constructors choose between the groups. The long one
 * fills all nineteen fields, while the short one fills only the nine base fields and leaves the
 * ten license fields null. There is no no-argument constructor, so every instance starts from one
 * of the two, and the setters afterwards replace single fields without any checks.
 */
package com.sh.hardware.huntingrock.data;

import java.util.List;

/**
 * 申请入驻信息封装对象
 */
public class JoinInfoData {

    private String userId;  //用户id
    //基本信息
    private String dealerName;  //商户名称
    private String logo;    //shop logo
    private List<String> shopPhoto; //店铺照片
    private String mainProduct; //主营商品
    private String businessAddress; //经营地址
    private String runDate; //经营时长
    private int shopTemplate;   //店铺模板
    //营业执照信息
    private int isBusiness; //是否为三证合一
    private String businessName;     //营业执照的公司名称
    private String businessNum;  //营业执照的编号
    private String companyNature;   //公司性质
    private String businessDomicile;    //公司住所
    private String legalPerson; //法人姓名
    private String registeredCapital;   //注册资金
    private String businessScope;   //经营范围
    /**
     * businessLicense, periodDate and businessPeriod are filled only by the long constructor or by
     * their own setters, and are null otherwise.
     */
    private String businessLicense;
    private String periodDate;
    private String businessPeriod;

    //含营业执照信息
    public JoinInfoData(String userId, String dealerName, String logo,
                        String mainProduct, String businessAddress, String runDate,
                        int shopTemplate, List<String> shopPhoto, int isBusiness,
                        String businessName, String businessNum, String companyNature,
                        String businessDomicile, String legalPerson, String registeredCapital,
                        String businessScope, String businessLicense, String periodDate,
                        String businessPeriod){
        this.userId = userId;
        this.dealerName = dealerName;
        this.logo = logo;
        this.mainProduct = mainProduct;
        this.businessAddress = businessAddress;
        this.runDate = runDate;
        this.shopTemplate = shopTemplate;
        // Stores the caller's list itself, not a copy, so later changes to that list show through
        // getShopPhoto.
        this.shopPhoto = shopPhoto;
        this.isBusiness = isBusiness;
        this.businessName = businessName;
        this.businessNum = businessNum;
        this.companyNature = companyNature;
        this.businessDomicile = businessDomicile;
        this.legalPerson = legalPerson;
        this.registeredCapital = registeredCapital;
        this.businessScope = businessScope;
        this.businessLicense = businessLicense;
        this.periodDate = periodDate;
        this.businessPeriod = businessPeriod;
    }
    //仅基本信息
    public JoinInfoData(String userId, String dealerName, String logo,
                        String mainProduct, String businessAddress, String runDate,
                        int shopTemplate, List<String> shopPhoto, int isBusiness){

        // The short constructor stores isBusiness while every license field stays null. Code that
        // branches on isBusiness therefore should not assume those fields are set.
        this.userId = userId;
        this.dealerName = dealerName;
        this.logo = logo;
        this.mainProduct = mainProduct;
        this.businessAddress = businessAddress;
        this.runDate = runDate;
        this.shopTemplate = shopTemplate;
        this.shopPhoto = shopPhoto;
        this.isBusiness = isBusiness;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public int getShopTemplate() {
        return shopTemplate;
    }

    public void setShopTemplate(int shopTemplate) {
        this.shopTemplate = shopTemplate;
    }

    /**
     * Returns null when null was passed in, so callers must check before iterating over the
     * photos.
     */
    public List<String> getShopPhoto() {
        return shopPhoto;
    }

    /**
     * Replaces the whole list by reference. Nothing merges the new list with the old one.
     */
    public void setShopPhoto(List<String> shopPhoto) {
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

    /**
     * Null on any instance built with the short constructor, until setBusinessLicense is called.
     */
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

    /**
     * Like the other setters, it accepts null or any text with no check.
     */
    public void setBusinessPeriod(String businessPeriod) {
        this.businessPeriod = businessPeriod;
    }
}

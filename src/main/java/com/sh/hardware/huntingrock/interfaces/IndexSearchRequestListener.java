/*
 * Contract for four search requests: goods, models, shops and goods by nav category. Each takes a
 * page number first and ends with an isLoadMore flag, with the filters as positional strings in
 * between.
 */
package com.sh.hardware.huntingrock.interfaces;

/**
 * 搜索请求：商品、型号、商家、按导航分类搜索商品
 */
public interface IndexSearchRequestListener {

    /**
     * Filters are consecutive Strings, so swapping two arguments still compiles; callers must keep
     * this exact order.
     */
    void searchGoods(int currentPage, String commName, String dir, String sortType, String label, String minPrice, String maxPrice,
                     String minLeastNum, String maxLeastNum, String brandKeyword, String shopAddress, String classfyKeyword,
                     String color, String grain, boolean isLoadMore);

    void searchModel(int currentPage, String modelName, String dir, String sortType, String label, String brandKey,
                     String shopAddress, boolean isLoadMore);

    void searchShop(int currentPage, String shopName, String dir, String sortType, String label, String brandKey,
                    String shopAddress, boolean isLoadMore);

    /**
     * Same goods filters as searchGoods but in a different order: shopAddress comes second and
     * categoryFirstOne replaces classfyKeyword.
     */
    void searchByGps(int currentPage, String commName, String shopAddress, String categoryFirstOne, String dir, String sortType,
                     String label, String minPrice, String maxPrice, String minLeastNum, String maxLeastNum,
                     String brandKeyword, String color, String grain, boolean isLoadMore);
}

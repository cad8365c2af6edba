/*
 * Runs four kinds of search against the server (goods, uncommon models, shops and a navigation
 * search) and turns each reply into a flat list of rows for the listener. Each search method packs
 * its filter arguments into one of the nested holder classes, serializes it with Gson and sends it
 * as a PUT body. The callback shows the loading view in onBefore and hides it in onError or after
 * the response. On success each method maps the parsed reply into SearchDetailsData rows and adds
 * a SearchDetailsEmptyData row when a first page comes back empty. It then passes the list, with
 * the load-more and last-page flags, to listener.searchData. The context and listener used by
 * every callback come from BaseHttp through the constructor.
 */
package com.sh.hardware.huntingrock.http;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.base.BaseActivity;
import com.sh.hardware.huntingrock.data.BaseSearchDetailsData;
import com.sh.hardware.huntingrock.data.GpsSearchDetailsData;
import com.sh.hardware.huntingrock.data.GpsSearchModelData;
import com.sh.hardware.huntingrock.data.IndexSearchGoodsData;
import com.sh.hardware.huntingrock.data.IndexSearchShopData;
import com.sh.hardware.huntingrock.data.SearchDetailsData;
import com.sh.hardware.huntingrock.data.SearchDetailsEmptyData;
import com.sh.hardware.huntingrock.interfaces.IndexSearchRequestListener;
import com.sh.hardware.huntingrock.interfaces.IndexSearchResultListener;
import com.sh.hardware.huntingrock.utils.GsonUtils;
import com.sh.hardware.huntingrock.utils.T;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

/**
 * A screen calls the request side declared by IndexSearchRequestListener, and the rows come back
 * through the IndexSearchResultListener kept by BaseHttp.
 */
public class IndexSearchHttp extends BaseHttp<IndexSearchResultListener> implements IndexSearchRequestListener {

    /**
     * Page size sent as pageSize in every request body; the last-page check does not use it and
     * relies on the server's totalPages instead.
     */
    private static final int PageSize = 10;

    /**
     * Both arguments go to BaseHttp, which keeps them: the context whose loading view and messages
     * the callbacks use, and the listener that receives rows.
     */
    public IndexSearchHttp(BaseActivity context, IndexSearchResultListener listener) {
        super(context, listener);
    }

    /**
     * Searches goods by name and filters. currentPage is the page being asked for, and isLoadMore
     * tells the listener whether to append the rows or replace the list. classfyKeyword is sent
     * under firstClassfy and brandKeyword under brand; the other filters keep their own names. The
     * two final parameters are read later inside the callback, which is why they are final.
     */
    @Override
    public void searchGoods(final int currentPage, String commName, String dir, String sortType, String label, String minPrice, String maxPrice
            , String minLeastNum, String maxLeastNum, String brandKeyword, String shopAddress, String classfyKeyword, String color, String grain, final boolean isLoadMore) {
        // Gson writes the holder's field names as JSON keys, so renaming a field in
        // SearchGoodsData changes what the server receives. A plain new Gson() leaves null fields
        // out of the body instead of sending them as null.
        String jsonData = new Gson().toJson(new SearchGoodsData(commName, PageSize, currentPage, dir, sortType, label, minPrice, maxPrice, minLeastNum, maxLeastNum, brandKeyword, shopAddress, classfyKeyword, color, grain));
        // The request is asynchronous: this method returns at once, and all further work happens
        // in the callback below.
        OkHttpUtils.put().url(Conn.Service + "homePageController/searchCommodity").requestBody(jsonData).build().execute(new StringCallback() {

            @Override
            public void onBefore(Request request, int id) {
                // The loading view is shown before the call is sent; onError and the finally block
                // of onResponse both hide it again.
                super.onBefore(request, id);
                context.showLoadingView();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network or HTTP failure the listener is not called, so the screen keeps its
                // previous rows and only the fixed failure message goes to T.showShort.
                context.hideLoadingView();
                T.showShort(context, "数据加载失败，请稍后再试");
            }

            @Override
            public void onResponse(String response, int id) {
                // Everything below runs inside try, so a malformed reply or a missing nested
                // object ends in a printed stack trace instead of a crash; in that case searchData
                // is not called.
                try {
                    IndexSearchGoodsData goodsData = GsonUtils.parseJSON(response, IndexSearchGoodsData.class);
                    // A null parse result is handled in the else branch below with the same fixed
                    // message used by onError.
                    if (goodsData != null) {
                        // A reply whose flag is "failure" carries its own text in describe, which
                        // is shown instead of any rows.
                        if (goodsData.getFlag().equals("failure")) {
                            T.showShort(context, goodsData.getDescribe());
                        } else {
                            // Rows are collected as BaseSearchDetailsData so the empty placeholder
                            // can share the list with SearchDetailsData rows.
                            List<BaseSearchDetailsData> result = new ArrayList<>();
                            IndexSearchGoodsData.ResultBean data = goodsData.getResult();
                            // The page is the last one when the requested page has reached the
                            // server's total. With totalPages 3, pages 1 and 2 give false and page
                            // 3 gives true. A total of 0 makes even page 1 the last, so no further
                            // load is asked for.
                            boolean isLastPage = currentPage >= data.getPage().getTotalPages();
                            // One row per commodity, in the order the server returned them.
                            for (int i = 0; i < goodsData.getResult().getCommodityList().size(); i++) {
                                IndexSearchGoodsData.ResultBean.CommodityListBean item = data.getCommodityList().get(i);
                                IndexSearchGoodsData.ResultBean.CommodityListBean.ShopBeanX shopBeanX = item.getShop();
                                // Labels come from the item's storefront as one comma-separated
                                // string; with no storefront or an empty label the row gets an
                                // empty list.
                                List<String> labelList = new ArrayList<>();
                                if (item.getStorefront() != null) {
                                    String label = item.getStorefront().getLabel();
                                    if (!TextUtils.isEmpty(label)) {
                                        // String.split drops trailing empty parts, so "a,b," gives
                                        // [a, b], while "a,,b" keeps an empty middle entry [a, ,
                                        // b].
                                        if (label.contains(",")) {
                                            labelList.addAll(Arrays.asList(label.split(",")));
                                        } else {
                                            labelList.add(label);
                                        }
                                    }
                                }
                                // Row type 0 is shared with searchByGps, which fills the same
                                // slots: id, shop id, first slideshow image, name, introduction,
                                // labels, price, collect value, shop name, address and date. A
                                // missing shop or storefront gives empty strings. creatDate is cut
                                // at the first "T" and its dashes become slashes, so a value
                                // shaped YYYY-MM-DDThh:mm:ss shows as YYYY/MM/DD.
                                result.add(new SearchDetailsData(0,
                                        item.getId(),
                                        item.getShopId(),
                                        item.getSlideshow1(),
                                        item.getCommodityName(),
                                        item.getIntroduction(),
                                        labelList,
                                        item.getPrice(),
                                        item.getCollectCommodities(),
                                        shopBeanX != null ? shopBeanX.getShopName() : "",
                                        item.getStorefront() != null ? item.getStorefront().getShopAddress() : "",
                                        item.getCreatDate().split("T")[0].replace("-", "/")));
                            }

                            // An empty first page gets one SearchDetailsEmptyData row so the list
                            // can show an empty state; an empty load-more page stays empty, so
                            // nothing is appended after the existing rows.
                            if (result.size() == 0 && !isLoadMore) {
                                result.add(new SearchDetailsEmptyData());
                            }

                            // isLoadMore is passed through unchanged so the listener decides
                            // whether to append or replace; isLastPage lets it stop asking for
                            // more pages.
                            listener.searchData(result, isLoadMore, isLastPage);
                            // The finally block below also hides the loading view, and it covers
                            // the failure-flag, null and exception paths that never reach this
                            // line.
                            context.hideLoadingView();
                        }
                    } else {
                        T.showShort(context, "数据加载失败，请稍后再试");
                    }
                } catch (Exception e) {
                    // Exceptions are only printed: the user sees no message and the listener is
                    // not called.
                    e.printStackTrace();
                } finally {
                    context.hideLoadingView();
                }
            }
        });
    }

    /**
     * Searches uncommon models; modelName is sent as UncommonModelName and brandKey as brand. The
     * request and callback flow match searchGoods, but rows are built mostly from each shop's
     * storefront and tagged with type 1.
     */
    @Override
    public void searchModel(final int currentPage, String modelName, String dir, String sortType, String label, String brandKey, String shopAddress, final boolean isLoadMore) {
        // As in searchGoods, the JSON keys come from SearchModelData's fields, including the
        // capitalised UncommonModelName.
        String jsonData = new Gson().toJson(new SearchModelData(modelName, PageSize, currentPage, dir, sortType, label, brandKey, shopAddress));
        OkHttpUtils.put().url(Conn.Service + "homePageController/searchUncommonModel").requestBody(jsonData).build().execute(new StringCallback() {

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                context.showLoadingView();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                context.hideLoadingView();
                T.showShort(context, "数据加载失败，请稍后再试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    GpsSearchModelData modelData = GsonUtils.parseJSON(response, GpsSearchModelData.class);
                    if (modelData != null) {
                        // A failure flag shows the server's describe text and skips the listener,
                        // as in the other searches.
                        if (modelData.getFlag().equals("failure")) {
                            T.showShort(context, modelData.getDescribe());
                        } else {
                            List<BaseSearchDetailsData> result = new ArrayList<>();
                            GpsSearchModelData.ResultBean data = modelData.getResult();
                            // Same last-page rule as searchGoods: currentPage 2 against totalPages
                            // 2 gives true.
                            boolean isLastPage = currentPage >= data.getPage().getTotalPages();
                            // One row per uncommonModelShop entry, in server order.
                            for (int i = 0; i < data.getUncommonModelShop().size(); i++) {
                                GpsSearchModelData.ResultBean.UncommonModelShopBean item = data.getUncommonModelShop().get(i);
                                // Every id, image, address and date in the row comes from the
                                // storefront; only the names and the collect value come from the
                                // item itself.
                                GpsSearchModelData.ResultBean.UncommonModelShopBean.StorefrontBean storefrontBean = item.getStorefront();
                                List<String> labelList = new ArrayList<>();
                                // This null check and the empty check below together leave
                                // labelList empty for a null or empty label.
                                if (storefrontBean.getLabel() != null) {
                                    String label = storefrontBean.getLabel();
                                    if (!TextUtils.isEmpty(label)) {
                                        if (label.contains(",")) {
                                            labelList.addAll(Arrays.asList(label.split(",")));
                                        } else {
                                            labelList.add(label);
                                        }
                                    }
                                }
                                // Type 1 rows put the shop name in both the title slot and the
                                // shop-name slot, and leave introduction and price as empty
                                // strings.
                                result.add(new SearchDetailsData(1,
                                        storefrontBean.getId(),
                                        storefrontBean.getShopId(),
                                        storefrontBean.getSlideshow1(),
                                        item.getShopName(),
                                        "",
                                        labelList,
                                        "",
                                        item.getCollectShop(),
                                        item.getShopName(),
                                        storefrontBean.getShopAddress(),
                                        storefrontBean.getCreatDate().split("T")[0].replace("-", "/")));
                            }

                            // Same empty-state rule as in searchGoods: a placeholder only for an
                            // empty first page.
                            if (result.size() == 0 && !isLoadMore) {
                                result.add(new SearchDetailsEmptyData());
                            }

                            listener.searchData(result, isLoadMore, isLastPage);
                            context.hideLoadingView();
                        }
                    } else {
                        T.showShort(context, "数据加载失败，请稍后再试");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    context.hideLoadingView();
                }
            }
        });
    }

    /**
     * Searches shops by name; brandKey is sent as brand. The flow matches searchGoods. Rows are
     * tagged with type 2 and filled partly from the shop item, partly from its storefront and its
     * dealer.
     */
    @Override
    public void searchShop(final int currentPage, String shopName, String dir, String sortType, String label, String brandKey, String shopAddress, final boolean isLoadMore) {
        // SearchShopData's field names become the JSON keys of the body.
        String jsonData = new Gson().toJson(new SearchShopData(shopName, PageSize, currentPage, dir, sortType, label, brandKey, shopAddress));
        OkHttpUtils.put().url(Conn.Service + "/homePageController/searchShop").requestBody(jsonData).build().execute(new StringCallback() {

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                context.showLoadingView();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                context.hideLoadingView();
                T.showShort(context, "数据加载失败，请稍后再试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    IndexSearchShopData shopData = GsonUtils.parseJSON(response, IndexSearchShopData.class);
                    if (shopData != null) {
                        if (shopData.getFlag().equals("failure")) {
                            T.showShort(context, shopData.getDescribe());
                        } else {
                            List<BaseSearchDetailsData> result = new ArrayList<>();
                            IndexSearchShopData.ResultBean data = shopData.getResult();
                            // Same last-page rule: page 1 of 1 is the last page.
                            boolean isLastPage = currentPage >= data.getPage().getTotalPages();
                            for (int i = 0; i < shopData.getResult().getShopList().size(); i++) {
                                IndexSearchShopData.ResultBean.ShopListBean item = data.getShopList().get(i);
                                IndexSearchShopData.ResultBean.ShopListBean.DealerBeanX dealerBeanX = item.getDealer();
                                List<String> labelList = new ArrayList<>();
                                // storefrontBeanX holds the result of getStorefront(); below, some
                                // slots use it and others call getStorefront() again, each behind
                                // its own null check.
                                IndexSearchShopData.ResultBean.ShopListBean.StorefrontBeanX storefrontBeanX = item.getStorefront();
                                if (item.getStorefront() != null) {
                                    String label = item.getStorefront().getLabel();
                                    if (!TextUtils.isEmpty(label)) {
                                        if (label.contains(",")) {
                                            labelList.addAll(Arrays.asList(label.split(",")));
                                        } else {
                                            labelList.add(label);
                                        }
                                    }
                                }
                                // In a type 2 row the id is the shop item's own id, and the shop
                                // id falls back to that same id when there is no storefront. The
                                // image and address fall back to empty strings. The shop-name slot
                                // gets the dealer's name, and introduction and price stay empty.
                                result.add(new SearchDetailsData(2,
                                        item.getId(),
                                        item.getStorefront() != null ? item.getStorefront().getShopId() : item.getId(),
                                        storefrontBeanX != null ? storefrontBeanX.getSlideshow1() : "",
                                        item.getShopName(),
                                        "",
                                        labelList,
                                        "",
                                        item.getCollectShop(),
                                        dealerBeanX.getDealerName(),
                                        item.getStorefront() != null ? item.getStorefront().getShopAddress() : "",
                                        item.getCreatDate().split("T")[0].replace("-", "/")));
                            }

                            // An empty first page gets the placeholder row, as in the other
                            // searches.
                            if (result.size() == 0 && !isLoadMore) {
                                result.add(new SearchDetailsEmptyData());
                            }

                            listener.searchData(result, isLoadMore, isLastPage);
                            context.hideLoadingView();
                        }
                    } else {
                        T.showShort(context, "数据加载失败，请稍后再试");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    context.hideLoadingView();
                }
            }
        });
    }

    /**
     * Navigation search for goods within an address and a first-level category; categoryFirstOne
     * is sent as firstClassfy and brandKeyword as brand. The reply is mapped into type 0 rows the
     * same way as in searchGoods, but from the commList of GpsSearchDetailsData.
     */
    @Override
    public void searchByGps(final int currentPage, String commName, String shopAddress, String categoryFirstOne, String dir, String sortType, String label, String minPrice, String maxPrice
            , String minLeastNum, String maxLeastNum, String brandKeyword, String color, String grain, final boolean isLoadMore) {
        // SearchByGps takes shopAddress and the category before the name, unlike SearchGoodsData,
        // so the argument order here differs from the goods call even where the values are the
        // same.
        String jsonData = new Gson().toJson(new SearchByGps(shopAddress, categoryFirstOne, commName, PageSize, currentPage, dir, sortType, label, minPrice, maxPrice, minLeastNum, maxLeastNum, brandKeyword, color, grain));
        OkHttpUtils.put().url(Conn.Service + "homePageController/searchNavigation").requestBody(jsonData).build().execute(new StringCallback() {

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                context.showLoadingView();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                context.hideLoadingView();
                T.showShort(context, "数据加载失败，请稍后再试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    GpsSearchDetailsData goodsData = GsonUtils.parseJSON(response, GpsSearchDetailsData.class);
                    if (goodsData != null) {
                        if (goodsData.getFlag().equals("failure")) {
                            T.showShort(context, goodsData.getDescribe());
                        } else {
                            List<BaseSearchDetailsData> result = new ArrayList<>();
                            GpsSearchDetailsData.ResultBean data = goodsData.getResult();
                            // Same last-page rule: asking for page 4 when totalPages is 3 also
                            // counts as the last page.
                            boolean isLastPage = currentPage >= data.getPage().getTotalPages();
                            for (int i = 0; i < data.getCommList().size(); i++) {
                                GpsSearchDetailsData.ResultBean.CommListBean item = data.getCommList().get(i);
                                GpsSearchDetailsData.ResultBean.CommListBean.ShopBean shopBean = item.getShop();
                                List<String> labelList = new ArrayList<>();
                                if (item.getStorefront() != null) {
                                    String label = item.getStorefront().getLabel();
                                    if (!TextUtils.isEmpty(label)) {
                                        if (label.contains(",")) {
                                            labelList.addAll(Arrays.asList(label.split(",")));
                                        } else {
                                            labelList.add(label);
                                        }
                                    }
                                }
                                // Filled slot by slot like the goods rows, so both searches share
                                // one row layout; shop name and address fall back to empty
                                // strings.
                                result.add(new SearchDetailsData(0,
                                        item.getId(),
                                        item.getShopId(),
                                        item.getSlideshow1(),
                                        item.getCommodityName(),
                                        item.getIntroduction(),
                                        labelList,
                                        item.getPrice(),
                                        item.getCollectCommodities(),
                                        shopBean != null ? shopBean.getShopName() : "",
                                        item.getStorefront() != null ? item.getStorefront().getShopAddress() : "",
                                        item.getCreatDate().split("T")[0].replace("-", "/")));
                            }
                            // Placeholder only for an empty first page.
                            if (result.size() == 0 && !isLoadMore) {
                                result.add(new SearchDetailsEmptyData());
                            }
                            listener.searchData(result, isLoadMore, isLastPage);
                            context.hideLoadingView();
                        }
                    } else {
                        T.showShort(context, "数据加载失败，请稍后再试");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs after every outcome of onResponse, so the loading view started in
                    // onBefore is hidden even when parsing throws.
                    context.hideLoadingView();
                }
            }
        });
    }

    /**
     * Request body for the navigation search. Gson serializes its fields directly, so each field
     * name is a JSON key and the getters and setters do not affect the output.
     */
    static class SearchByGps {

        /**
         * Address filter, sent together with the first-level category below.
         */
        private String shopAddress;
        private String firstClassfy;
        private String commodityName;
        /**
         * Filled with PageSize by searchByGps.
         */
        private int pageSize;
        /**
         * The page requested; the callback compares the same value with totalPages.
         */
        private int currentPage;
        private String dir;
        private String sortType;
        private String label;
        private String minPrice;
        private String maxPrice;
        private String minLeastNum;
        private String maxLeastNum;
        /**
         * Filled from the brandKeyword argument.
         */
        private String brand;
        private String color;
        private String grain;

        /**
         * The argument order differs from SearchGoodsData: address and category come first.
         */
        public SearchByGps(String shopAddress, String firstClassfy, String commodityName, int pageSize, int currentPage, String dir, String sortType, String label, String minPrice, String maxPrice, String minLeastNum, String maxLeastNum, String brand, String color, String grain) {
            this.shopAddress = shopAddress;
            this.firstClassfy = firstClassfy;
            this.commodityName = commodityName;
            this.pageSize = pageSize;
            this.currentPage = currentPage;
            this.dir = dir;
            this.sortType = sortType;
            this.label = label;
            this.minPrice = minPrice;
            this.maxPrice = maxPrice;
            this.minLeastNum = minLeastNum;
            this.maxLeastNum = maxLeastNum;
            this.brand = brand;
            this.color = color;
            this.grain = grain;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public void setShopAddress(String shopAddress) {
            this.shopAddress = shopAddress;
        }

        public String getFirstClassfy() {
            return firstClassfy;
        }

        public void setFirstClassfy(String firstClassfy) {
            this.firstClassfy = firstClassfy;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public void setCommodityName(String commodityName) {
            this.commodityName = commodityName;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public String getDir() {
            return dir;
        }

        public void setDir(String dir) {
            this.dir = dir;
        }

        public String getSortType() {
            return sortType;
        }

        public void setSortType(String sortType) {
            this.sortType = sortType;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }

        public String getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(String maxPrice) {
            this.maxPrice = maxPrice;
        }

        public String getMinLeastNum() {
            return minLeastNum;
        }

        public void setMinLeastNum(String minLeastNum) {
            this.minLeastNum = minLeastNum;
        }

        public String getMaxLeastNum() {
            return maxLeastNum;
        }

        public void setMaxLeastNum(String maxLeastNum) {
            this.maxLeastNum = maxLeastNum;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getGrain() {
            return grain;
        }

        public void setGrain(String grain) {
            this.grain = grain;
        }
    }

    /**
     * Request body for searchShop, serialized field by field by Gson; it has no price, quantity,
     * color or grain filters.
     */
    static class SearchShopData {

        /**
         * Sent under the key shopName and filled from the shopName argument.
         */
        private String shopName;
        private int pageSize;
        private int currentPage;
        private String dir;
        private String sortType;
        private String label;
        /**
         * Filled from the brandKey argument.
         */
        private String brand;
        private String shopAddress;

        public SearchShopData(String shopName, int pageSize, int currentPage, String dir, String sortType, String label, String brand, String shopAddress) {
            this.shopName = shopName;
            this.pageSize = pageSize;
            this.currentPage = currentPage;
            this.dir = dir;
            this.sortType = sortType;
            this.label = label;
            this.brand = brand;
            this.shopAddress = shopAddress;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public String getDir() {
            return dir;
        }

        public void setDir(String dir) {
            this.dir = dir;
        }

        public String getSortType() {
            return sortType;
        }

        public void setSortType(String sortType) {
            this.sortType = sortType;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public void setShopAddress(String shopAddress) {
            this.shopAddress = shopAddress;
        }
    }

    /**
     * Request body for searchModel, serialized field by field by Gson.
     */
    static class SearchModelData {

        /**
         * The capital first letter is part of the JSON key Gson writes, so it is sent as
         * UncommonModelName, not uncommonModelName.
         */
        private String UncommonModelName;
        private int pageSize;
        private int currentPage;
        private String dir;
        private String sortType;
        private String label;
        private String brand;
        private String shopAddress;

        /**
         * The parameter is lowercase while the field is capitalised, so the assignment needs no
         * this.
         */
        public SearchModelData(String uncommonModelName, int pageSize, int currentPage, String dir, String sortType, String label, String brand, String shopAddress) {
            UncommonModelName = uncommonModelName;
            this.pageSize = pageSize;
            this.currentPage = currentPage;
            this.dir = dir;
            this.sortType = sortType;
            this.label = label;
            this.brand = brand;
            this.shopAddress = shopAddress;
        }

        public String getUncommonModelName() {
            return UncommonModelName;
        }

        /**
         * Writes the capitalised field, which is the one that gets serialized.
         */
        public void setUncommonModelName(String uncommonModelName) {
            UncommonModelName = uncommonModelName;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public String getDir() {
            return dir;
        }

        public void setDir(String dir) {
            this.dir = dir;
        }

        public String getSortType() {
            return sortType;
        }

        public void setSortType(String sortType) {
            this.sortType = sortType;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public void setShopAddress(String shopAddress) {
            this.shopAddress = shopAddress;
        }
    }

    /**
     * Request body for searchGoods, the widest of the four, with price, quantity, brand, address,
     * category, color and grain filters; Gson writes each field name as its key.
     */
    static class SearchGoodsData {

        private String commodityName;
        private int pageSize;
        private int currentPage;
        private String dir;
        private String sortType;
        private String label;
        /**
         * The price and quantity bounds are strings, so whatever text the caller passes is sent
         * unchanged, and a null bound is left out of the JSON.
         */
        private String minPrice;
        private String maxPrice;
        private String minLeastNum;
        private String maxLeastNum;
        private String brand;
        private String shopAddress;
        /**
         * Filled from the classfyKeyword argument of searchGoods.
         */
        private String firstClassfy;
        private String color;
        private String grain;

        /**
         * The argument order matches the searchGoods call: name, paging, sort, label, price and
         * quantity bounds, then brand, address, category, color and grain.
         */
        public SearchGoodsData(String commodityName, int pageSize, int currentPage, String dir, String sortType, String label, String minPrice, String maxPrice, String minLeastNum, String maxLeastNum, String brand, String shopAddress, String firstClassfy, String color, String grain) {
            this.commodityName = commodityName;
            this.pageSize = pageSize;
            this.currentPage = currentPage;
            this.dir = dir;
            this.sortType = sortType;
            this.label = label;
            this.minPrice = minPrice;
            this.maxPrice = maxPrice;
            this.minLeastNum = minLeastNum;
            this.maxLeastNum = maxLeastNum;
            this.brand = brand;
            this.shopAddress = shopAddress;
            this.firstClassfy = firstClassfy;
            this.color = color;
            this.grain = grain;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public void setCommodityName(String commodityName) {
            this.commodityName = commodityName;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public String getDir() {
            return dir;
        }

        public void setDir(String dir) {
            this.dir = dir;
        }

        public String getSortType() {
            return sortType;
        }

        public void setSortType(String sortType) {
            this.sortType = sortType;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }

        public String getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(String maxPrice) {
            this.maxPrice = maxPrice;
        }

        public String getMinLeastNum() {
            return minLeastNum;
        }

        public void setMinLeastNum(String minLeastNum) {
            this.minLeastNum = minLeastNum;
        }

        public String getMaxLeastNum() {
            return maxLeastNum;
        }

        public void setMaxLeastNum(String maxLeastNum) {
            this.maxLeastNum = maxLeastNum;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public void setShopAddress(String shopAddress) {
            this.shopAddress = shopAddress;
        }

        public String getFirstClassfy() {
            return firstClassfy;
        }

        public void setFirstClassfy(String firstClassfy) {
            this.firstClassfy = firstClassfy;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getGrain() {
            return grain;
        }

        public void setGrain(String grain) {
            this.grain = grain;
        }
    }
}

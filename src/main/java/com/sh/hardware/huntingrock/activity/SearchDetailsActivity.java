/*
 * Shows search results in a two-column list. The query comes from a search box, a sort tab and a
 * right-side filter drawer, and results are paged through a pull-to-refresh / load-more layout.
 * processingLogic reads the Search_type extra to choose which filter sections and item layout
 * appear; for types 0 and 3 it also fetches the category, colour and grain option lists that fill
 * the drawer's grids. Sort-tab clicks, pull-to-refresh, the confirm button and Enter in the search
 * box all go through requestData, which copies the widget state into fields and requests page 1.
 * onLoadMore copies the same state and requests the next page. Replies arrive in searchData, which
 * hands the list to the adapter and records whether further pages exist.
 */
package com.sh.hardware.huntingrock.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.adapter.GoodsItemFenleiFilterAdapter;
import com.sh.hardware.huntingrock.adapter.GoodsItemFilterAdapter;
import com.sh.hardware.huntingrock.adapter.SearchDetailsAdapter;
import com.sh.hardware.huntingrock.base.BaseActivity;
import com.sh.hardware.huntingrock.data.AttentionBusinessData;
import com.sh.hardware.huntingrock.data.BaseSearchDetailsData;
import com.sh.hardware.huntingrock.data.BusinessTypeData;
import com.sh.hardware.huntingrock.data.FilterModle;
import com.sh.hardware.huntingrock.http.IndexSearchHttp;
import com.sh.hardware.huntingrock.interfaces.IndexSearchResultListener;
import com.sh.hardware.huntingrock.interfaces.OnSearchTypeTabListener;
import com.sh.hardware.huntingrock.interfaces.OnSelectAddressListener;
import com.sh.hardware.huntingrock.utils.GsonUtils;
import com.sh.hardware.huntingrock.utils.T;
import com.sh.hardware.huntingrock.view.AddressChooseSearchPopView;
import com.sh.hardware.huntingrock.view.DividerGridItemDecoration;
import com.sh.hardware.huntingrock.view.SearchTypeTabView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

public class SearchDetailsActivity extends BaseActivity implements OnSearchTypeTabListener, OnRefreshListener, OnLoadMoreListener,
        DrawerLayout.DrawerListener, IndexSearchResultListener, View.OnKeyListener, OnSelectAddressListener {
    @BindView(R.id.swipe_target)
    RecyclerView rvSearch;
    @BindView(R.id.swipe_layout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.tab)
    SearchTypeTabView tab;
    @BindView(R.id.dl_main)
    DrawerLayout dlMain;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_low_price)
    EditText etLowPrice;
    @BindView(R.id.et_high_price)
    EditText etHighPrice;
    @BindView(R.id.et_low_num)
    EditText etLowNum;
    @BindView(R.id.et_high_num)
    EditText etHighNum;
    @BindView(R.id.et_brand)
    EditText etBrand;
    @BindView(R.id.tv_discounts)
    TextView tvDiscounts;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.tv_integrity)
    TextView tvIntegrity;
    @BindView(R.id.nv)
    NavigationView navigationView;
    @BindView(R.id.ll_price_num)
    LinearLayout llPriceNum;
    @BindView(R.id.gv_fenlei)
    GridView gvFenlei;
    @BindView(R.id.gv_wenli)
    GridView gvWenli;
    @BindView(R.id.gv_yanse)
    GridView gvYanse;

    /**
     * Built in processingLogic; it also supplies the span size for each position to the grid
     * layout manager.
     */
    private SearchDetailsAdapter adapter;

    /**
     * City picker popup; the chosen city comes back through address(province, city, area).
     */
    private AddressChooseSearchPopView addressChoosePopView;
    private GoodsItemFenleiFilterAdapter mFenLeiAdater;
    /**
     * Category options as (id, name) pairs, filled in place by getFenleiList; fenLeiPostion
     * indexes this list, and -1 means no category is chosen in the drawer.
     */
    private List<AttentionBusinessData> mFenleilist = new ArrayList<>();
    private int fenLeiPostion = -1;
    private GoodsItemFilterAdapter mYanseAdater;
    /**
     * Colour option strings, filled in place by getColor; yansePostion is the chosen index, or -1
     * for none.
     */
    private List<String> mYanselist = new ArrayList<>();
    private int yansePostion = -1;
    private GoodsItemFilterAdapter mWenliAdater;
    /**
     * Grain option strings, filled in place by getGrain; wenliPostion is the chosen index, or -1
     * for none.
     */
    private List<String> mWenlilist = new ArrayList<>();
    private int wenliPostion = -1;

    /**
     * Copy of the Search_type extra: setUI uses it to pick the filter sections, and requestData
     * and onLoadMore use it to pick which IndexSearchHttp method to call.
     */
    private int type;
    private IndexSearchHttp http;
    /**
     * Comma-joined codes of the selected toggle labels, rebuilt before each request.
     */
    private String label = "";
    private String minPrice = "";
    private String maxPrice = "";
    private String minLeastNum ="";
    private String maxLeastNum ="";
    private String brand ="";
    private String shopAddress ="";
    /**
     * Page sent with the last request: requestData resets it to 1 and onLoadMore pre-increments
     * it.
     */
    private int page=1;
    /**
     * Search keyword: starts as the TITLE extra and is replaced when Enter is pressed with
     * non-empty text.
     */
    private String title ="";
    private String dir ="";
    private String sortType = "";
    /**
     * Category name sent with goods and GPS searches; it starts as the FirstClassfy extra and
     * falls back to it whenever no grid item is chosen.
     */
    private String firstClassfy="";
    private String color;
    private String grain;

    /**
     * Set by every searchData call; while true, onLoadMore sends nothing and only stops the
     * spinner.
     */
    private boolean isNoMoreData;

    @Override
    public int layoutID() {
        return R.layout.activity_search_details;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        // Initial city filter from the caller; a pick in the address popup replaces it.
        shopAddress=getBundle().getString("ShopAddress", "");
        firstClassfy=getBundle().getString("FirstClassfy", "");
        // Search_type 1 or 2 hides the price sort and the price/quantity inputs; every other value
        // shows them.
        boolean isShop = getBundle().getInt("Search_type") == 2;
        boolean isModel = getBundle().getInt("Search_type") == 1;
        if (isShop || isModel) {
            tab.setPriceVisibility(View.GONE);
            llPriceNum.setVisibility(View.GONE);
        } else {
            tab.setPriceVisibility(View.VISIBLE);
            llPriceNum.setVisibility(View.VISIBLE);
        }
        // Must be assigned before setUI, which chooses the drawer sections from it.
        type = getBundle().getInt("Search_type");
        setUI();
        title = getBundle().getString("TITLE", "");
        etSearch.setText(title);
        etSearch.setOnKeyListener(this);
        tab.SetOnSearchTypeTabListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        // Two columns; the lookup below asks adapter.getSpan how many of the two columns each
        // position fills.
        GridLayoutManager manager = new GridLayoutManager(context, 2);
        rvSearch.setLayoutManager(manager);
        // The first flag is true for every type except 1 and 2, so it matches the price visibility
        // above; the second is true only for type 2.
        adapter = new SearchDetailsAdapter(!(isShop || isModel), isShop);
        rvSearch.setAdapter(adapter);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getSpan(position);
            }
        });
        rvSearch.addItemDecoration(new DividerGridItemDecoration(context, R.drawable.recommend_divider_bg));

        // Passing this activity makes the popup report back through address(province, city, area).
        addressChoosePopView = new AddressChooseSearchPopView(context, this);
        dlMain.addDrawerListener(this);

        // This activity is passed in both arguments; it implements IndexSearchResultListener,
        // whose searchData callback receives the result lists.
        http = new IndexSearchHttp(this, this);
    }

    /**
     * The three grid adapters are handed the same list objects that the network callbacks later
     * clear and refill, so calling notifyDataSetChanged is enough to redraw them.
     */
    private void setUI() {
        //全部分类的筛选
        mFenLeiAdater = new GoodsItemFenleiFilterAdapter(this, mFenleilist);
        gvFenlei.setAdapter(mFenLeiAdater);

        mYanseAdater = new GoodsItemFilterAdapter(this, mYanselist);
        gvYanse.setAdapter(mYanseAdater);
        mWenliAdater = new GoodsItemFilterAdapter(this, mWenlilist);
        gvWenli.setAdapter(mWenliAdater);
        // These sections are looked up directly instead of bound; each one is hidden first and
        // then shown according to type.
        LinearLayout layout_fenlei = findViewById(R.id.layout_fenlei);
        LinearLayout layout_piliang = findViewById(R.id.layout_piliang);
        LinearLayout layout_wenli = findViewById(R.id.layout_wenli);
        LinearLayout layout_yanse = findViewById(R.id.layout_yanse);
        LinearLayout layout_youhui = findViewById(R.id.layout_youhui);
        FrameLayout fl_address = findViewById(R.id.fl_address);
        LinearLayout layout_bank = findViewById(R.id.layout_bank);

        //初始状态都隐藏
        layout_fenlei.setVisibility(View.GONE);
        layout_piliang.setVisibility(View.GONE);
        layout_wenli.setVisibility(View.GONE);
        layout_yanse.setVisibility(View.GONE);
        layout_youhui.setVisibility(View.GONE);
        fl_address.setVisibility(View.GONE);
        layout_bank.setVisibility(View.GONE);
        // Only types 0 and 3 fetch the option lists; for other types the lists stay empty and the
        // three positions stay -1, so requestData sends empty colour and grain and the extra's
        // category.
        if (type == 0 || type == 3) {
            //分类、纹理、颜色的筛选
            layout_fenlei.setVisibility(View.VISIBLE);
            layout_wenli.setVisibility(View.VISIBLE);
            layout_yanse.setVisibility(View.VISIBLE);
            getFenleiList();
            getColor();
            getGrain();
        } else {
            //批量、优惠、地址等筛选
            layout_piliang.setVisibility(View.VISIBLE);
            layout_youhui.setVisibility(View.VISIBLE);
            fl_address.setVisibility(View.VISIBLE);
            layout_bank.setVisibility(View.VISIBLE);
        }
        gvFenlei.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the selected item again clears the choice (-1); tapping another item
                // selects it. The adapter is then told the new index so it can redraw the
                // highlight.
                if (fenLeiPostion == position) {
                    fenLeiPostion = -1;
                } else {
                    fenLeiPostion = position;
                }
                mFenLeiAdater.setSelectPostion(fenLeiPostion);
            }
        });
        gvYanse.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (yansePostion == position) {
                    yansePostion = -1;
                } else {
                    yansePostion = position;
                }
                mYanseAdater.setSelectPostion(yansePostion);
            }
        });
        gvWenli.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (wenliPostion == position) {
                    wenliPostion = -1;
                } else {
                    wenliPostion = position;
                }
                mWenliAdater.setSelectPostion(wenliPostion);
            }
        });
    }

    /**
     * 获取分类列表
     */
    private void getFenleiList() {
        // POSTs for the category list and shows the loading view until a reply or error arrives. A
        // "failure" flag shows the server's describe text; otherwise the list is rebuilt from
        // result.firstClassfy as (id, classfyName) pairs. Parse exceptions are printed, and
        // finally hides the loading view in every reply path.
        OkHttpUtils.post()
                .url(Conn.Service + "myController/selectAllFirstClassfy")
                .build().execute(new StringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                showLoadingView();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoadingView();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    BusinessTypeData data = GsonUtils.parseJSON(response,
                            BusinessTypeData.class);
                    if (data != null) {
                        if (data.getFlag().equals("failure")) {
                            T.showShort(context,data.getDescribe());
                        } else {
                            // Cleared in place rather than replaced, because mFenLeiAdater holds
                            // this same list reference.
                            mFenleilist.clear();
                            for (int i = 0; i < data.getResult()
                                    .getFirstClassfy().size(); i++) {
                                BusinessTypeData.ResultBean.FirstClassfyBean bean = data.getResult()
                                        .getFirstClassfy().get(i);
                                mFenleilist.add(new AttentionBusinessData(bean
                                        .getId(), bean.getClassfyName()));
                            }
                            mFenLeiAdater.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    hideLoadingView();
                }
            }
        });
    }

    /**
     * 获取颜色列表
     */
    private void getColor() {
        // PUTs type "0" to getColorOrGrain and, on a "success" flag, replaces the colour options
        // in place. It has no loading view; a network error shows a toast and leaves the list
        // unchanged.
        OkHttpUtils.put()
                .url(Conn.Service + "homePageController/getColorOrGrain")
                .requestBody("{type:\"0\"}")
                .build().execute(new StringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                T.showShort(context,"数据加载失败，请稍后再试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    FilterModle data = GsonUtils.parseJSON(response,
                            FilterModle.class);
                    if (data != null && data.flag.equals("success")) {
                        mYanselist.clear();
                        mYanselist.addAll(data.result);
                        mYanseAdater.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取纹理列表
     */
    private void getGrain() {
        // Same endpoint as getColor but with type "1"; on success it refills the grain options
        // that gvWenli shows.
        OkHttpUtils.put()
                .url(Conn.Service + "homePageController/getColorOrGrain")
                .requestBody("{type:\"1\"}")
                .build().execute(new StringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                T.showShort(context,"数据加载失败，请稍后再试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    FilterModle data = GsonUtils.parseJSON(response,
                            FilterModle.class);
                    if (data != null && data.flag.equals("success")) {
                        mWenlilist.clear();
                        mWenlilist.addAll(data.result);
                        mWenliAdater.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Reads the current widget state into the query fields and requests page 1, so a new query
     * never continues an old page count. Example: with the discount and integrity toggles
     * selected, the builder holds "1,3," and label becomes "1,3"; with none selected, label is "".
     */
    @Override
    protected void requestData() {
        StringBuilder sbLabel = new StringBuilder();
        if (tvDiscounts.isSelected()) {
            sbLabel.append("1").append(",");
        }
        if (tvVip.isSelected()) {
            sbLabel.append("2").append(",");
        }
        if (tvIntegrity.isSelected()) {
            sbLabel.append("3").append(",");
        }
        // Drops the trailing comma that each append leaves.
        label = sbLabel.length() > 0 ? sbLabel.toString().substring(0, sbLabel.length() - 1) : "";
        minLeastNum = etLowNum.getText().toString().trim();
        maxLeastNum =  etHighNum.getText().toString().trim();
        minPrice = etLowPrice.getText().toString().trim();
        maxPrice =  etHighPrice.getText().toString().trim();
        brand = etBrand.getText().toString().trim();
        sortType = tab.getSortType();
        dir = tab.getDir();
        // The positions index the lists the grids show, so a chosen index points into a list that
        // was already filled when the user tapped it.
        if (yansePostion == -1) {
            color = "";
        } else {
            color = mYanselist.get(yansePostion);
        }
        if (wenliPostion == -1) {
            grain = "";
        } else {
            grain = mWenlilist.get(wenliPostion);
        }
        // With no category chosen, the launch category is used again, so clearing the grid choice
        // restores the caller's filter instead of sending an empty one.
        if (fenLeiPostion == -1) {
            firstClassfy = getBundle().getString("FirstClassfy", "");
        } else {
            firstClassfy = mFenleilist.get(fenLeiPostion).getName();
        }
        page = 1;
        // The last argument false marks a fresh search. Types 1 and 2 send no price, quantity,
        // category, colour or grain; type 3 passes shopAddress and firstClassfy ahead of the sort
        // fields. Any other type sends nothing.
        switch (type) {
            case 0:
                http.searchGoods(page, title, dir, sortType, label, minPrice,
                        maxPrice, minLeastNum, maxLeastNum, brand, shopAddress, firstClassfy, color, grain,false);
                break;
            case 1:
                http.searchModel(page, title, dir, sortType, label, brand, shopAddress,false);
                break;
            case 2:
                http.searchShop(page, title, dir, sortType, label, brand, shopAddress,false);
                break;
            case 3:
                http.searchByGps(page, title,shopAddress,firstClassfy, dir, sortType, label, minPrice,
                        maxPrice, minLeastNum, maxLeastNum, brand, color, grain,false);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.iv_back)
    void back() {
        finish();
    }

    /**
     * Each sort-tab click re-runs the whole search; the tab itself supplies the new sortType and
     * dir.
     */
    @Override
    public void onClickSynthesize() {
        requestData();
    }

    @Override
    public void onClickCollect() {
        requestData();
    }

    @Override
    public void onClickPrice() {
        requestData();
    }


    /**
     * Only opens the drawer; changes made there are sent when btn_sure is pressed.
     */
    @Override
    public void onClickFilter() {
        dlMain.openDrawer(Gravity.RIGHT);
    }

    /**
     * Pull-to-refresh is a full new search from page 1.
     */
    @Override
    public void onRefresh() {
        requestData();
    }

    /**
     * Repeats the snapshot that requestData takes, so the next page uses the filters as they are
     * now, then requests page + 1 with isLoadMore true. Example: after a refresh page is 1, the
     * first load-more sends 2 and leaves page at 2, and the next one sends 3.
     */
    @Override
    public void onLoadMore() {
        // searchData set this flag from the last reply; here the spinner is stopped directly,
        // since no request (and so no searchData) follows.
        if (isNoMoreData){
            T.showShort(context, "没有更多数据");
            refreshOrLoadMoreStop(swipeToLoadLayout);
        }else {
            StringBuilder sbLabel = new StringBuilder();
            if (tvDiscounts.isSelected()) {
                sbLabel.append("1").append(",");
            }
            if (tvVip.isSelected()) {
                sbLabel.append("2").append(",");
            }
            if (tvIntegrity.isSelected()) {
                sbLabel.append("3").append(",");
            }
            label = sbLabel.length() > 0 ? sbLabel.toString().substring(0, sbLabel.length() - 1) : "";
            minLeastNum = etLowNum.getText().toString().trim();
            maxLeastNum =  etHighNum.getText().toString().trim();
            minPrice = etLowPrice.getText().toString().trim();
            maxPrice =  etHighPrice.getText().toString().trim();
            brand = etBrand.getText().toString().trim();
            sortType = tab.getSortType();
            dir = tab.getDir();
            if (yansePostion == -1) {
                color = "";
            } else {
                color = mYanselist.get(yansePostion);
            }
            if (wenliPostion == -1) {
                grain = "";
            } else {
                grain = mWenlilist.get(wenliPostion);
            }
            if (fenLeiPostion == -1) {
                firstClassfy = getBundle().getString("FirstClassfy", "");
            } else {
                firstClassfy = mFenleilist.get(fenLeiPostion).getName();
            }
            // ++page changes the field before the call, so the stored page always matches the one
            // last requested.
            switch (type) {
                case 0:
                    http.searchGoods(++page, title, dir, sortType, label, minPrice,
                            maxPrice, minLeastNum, maxLeastNum, brand, shopAddress, firstClassfy, color, grain,true);
                    break;
                case 1:
                    http.searchModel(++page, title, dir, sortType, label, brand, shopAddress,true);
                    break;
                case 2:
                    http.searchShop(++page, title, dir, sortType, label, brand, shopAddress,true);
                    break;
                case 3:
                    http.searchByGps(++page, title,shopAddress,firstClassfy, dir, sortType, label, minPrice,
                            maxPrice, minLeastNum, maxLeastNum, brand, color, grain,true);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The three toggles only flip their selected state; requestData and onLoadMore read that state
     * when they build label.
     */
    @OnClick(R.id.tv_discounts)
    void discounts() {
        tvDiscounts.setSelected(!tvDiscounts.isSelected());
    }

    @OnClick(R.id.tv_vip)
    void vip() {
        tvVip.setSelected(!tvVip.isSelected());
    }

    @OnClick(R.id.tv_integrity)
    void integrity() {
        tvIntegrity.setSelected(!tvIntegrity.isSelected());
    }

    /**
     * The popup takes the drawer's measured width and is anchored to the right edge of the window,
     * so it lies over the drawer.
     */
    @OnClick(R.id.fl_address)
    void address() {
        hideEdit(tvAddress);
        addressChoosePopView.setWidth(navigationView.getMeasuredWidth());
        addressChoosePopView.showAtLocation(getWindow().getDecorView(), Gravity.RIGHT, 0, 0);
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {

    }

    /**
     * Closing the drawer by any means runs this cleanup; it does not search, since only btn_sure
     * runs requestData from the drawer.
     */
    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
        hideEdit(tvAddress);
        tab.hideFilter();
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    /**
     * isLoadMore tells the adapter whether to append to or replace its data. The no-more flag is
     * kept for the next onLoadMore, and the refresh or load-more spinner is stopped.
     */
    @Override
    public void searchData(List<BaseSearchDetailsData> datas, boolean isLoadMore, boolean isNoMoreData) {
        Log.i("isNoMoreData", ""+isNoMoreData );
        adapter.notifyDataChange(datas, isLoadMore);
        this.isNoMoreData = isNoMoreData;
        refreshOrLoadMoreStop(swipeToLoadLayout);
    }

    /**
     * The search is sent before the drawer closes; the values sent are those in the widgets at
     * this moment.
     */
    @OnClick(R.id.btn_sure)
    void sure() {
        requestData();
        dlMain.closeDrawer(Gravity.RIGHT);
    }

    /**
     * Only an Enter key-up gets past the two checks; key-down and other keys return false at once.
     * Every path returns false, so the EditText still handles the key itself.
     */
    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyEvent == null || keyEvent.getKeyCode() != KeyEvent.KEYCODE_ENTER) {
            return false;
        }
        if(keyEvent.getAction() != KeyEvent.ACTION_UP){
            return false;
        }
        String trim = etSearch.getText().toString().trim();
        // Empty text shows a prompt and keeps the previous title, so no search with an empty
        // keyword is started from here.
        if (TextUtils.isEmpty(trim)) {
            T.showShort(context, "请输入要搜索的商品");
        } else {
            title = trim;
            requestData();
            hideEdit(tvAddress);
        }
        return false;
    }

    /**
     * Only the city is kept as shopAddress and shown; province and area are ignored. The popup
     * closes, and the new city is sent with the next request.
     */
    @Override
    public void address(String province, String city, String area) {
        shopAddress = city;
        tvAddress.setText(city);
        addressChoosePopView.dismiss();
    }
}

/*
 * Drives the home screen: processingLogic sets up a two-column product grid, a six-column
 * navigation grid, an image banner and a text marquee, and creates an IndexHttp that reports back
 * through this fragment's IndexDataResultListener methods. requestData fires three independent
 * requests whose results land in allData, scrollData and location, or in allDataFail. allData
 * rebuilds the navigation items, the banner images with their click targets, and the product
 * cards. Pull-to-refresh and an IndexReloadEvent posted on EventBus both re-run requestData, while
 * banner autoplay and marquee flipping run only between onStart and onStop.
 */
package com.sh.hardware.huntingrock.fragment;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.activity.EventActivity;
import com.sh.hardware.huntingrock.activity.ForYouSelectActivity;
import com.sh.hardware.huntingrock.activity.GoodsDetailsActivity;
import com.sh.hardware.huntingrock.activity.HotPlaceActivity;
import com.sh.hardware.huntingrock.activity.IndexSearchActivity;
import com.sh.hardware.huntingrock.activity.PlatformActivity;
import com.sh.hardware.huntingrock.activity.RecommendActivity;
import com.sh.hardware.huntingrock.activity.ShopDetailsActivity;
import com.sh.hardware.huntingrock.adapter.GpsAdapter;
import com.sh.hardware.huntingrock.adapter.IndexAdapter;
import com.sh.hardware.huntingrock.base.BaseActivity;
import com.sh.hardware.huntingrock.base.BaseFragment;
import com.sh.hardware.huntingrock.data.BannerData;
import com.sh.hardware.huntingrock.data.GpsData;
import com.sh.hardware.huntingrock.data.IndexData;
import com.sh.hardware.huntingrock.data.index.BaseIndexData;
import com.sh.hardware.huntingrock.data.index.IndexNormalData;
import com.sh.hardware.huntingrock.event.IndexReloadEvent;
import com.sh.hardware.huntingrock.http.IndexHttp;
import com.sh.hardware.huntingrock.interfaces.IndexDataResultListener;
import com.sh.hardware.huntingrock.utils.GlideImageLoader;
import com.sh.hardware.huntingrock.view.DividerGridItemDecoration;
import com.sh.hardware.huntingrock.view.LoadMoreFooterView;
import com.sh.hardware.huntingrock.view.RefreshHeaderTimeView;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is both the UI controller and the listener IndexHttp reports to, so every data
 * callback below updates views on this instance.
 */
public class IndexFragment extends BaseFragment implements OnRefreshListener, RefreshHeaderTimeView.RefreshHeaderListener,
        MarqueeView.OnItemClickListener, IndexDataResultListener {

    @BindView(R.id.swipe_target)
    NestedScrollView swipeTarget;
    @BindView(R.id.swipe_refresh_header)
    RefreshHeaderTimeView swipeRefreshHeader;
    @BindView(R.id.swipe_load_more_footer)
    LoadMoreFooterView swipeLoadMoreFooter;
    @BindView(R.id.swipe_layout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.rv_normal)
    RecyclerView rvIndex;
    @BindView(R.id.tl_base)
    Toolbar toolbar;
    @BindView(R.id.mv_activity)
    MarqueeView mvActivity;

    @BindView(R.id.iv_place)
    ImageView ivPlace;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.iv_recommend)
    ImageView ivRecommend;
    @BindView(R.id.iv_new)
    ImageView ivNew;

    @BindView(R.id.ll_place)
    FrameLayout llPlace;
    @BindView(R.id.ll_select)
    FrameLayout llSelect;
    @BindView(R.id.ll_recommend)
    FrameLayout llRecommend;
    @BindView(R.id.ll_new)
    FrameLayout llNew;

    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    @BindView(R.id.rv_gps)
    RecyclerView rvGps;
    @BindView(R.id.banner)
    Banner banner;

    private IndexAdapter adapter;
    private IndexHttp http;
    private GpsAdapter gpsAdapter;
    /**
     * One entry per banner image, in the same order as the images given to the banner, so a click
     * position maps back to its target; it stays null until allData first reaches the carousel
     * loop, and clicks before that are ignored.
     */
    private ArrayList<BannerData> indexBanner;


    @Override
    protected int layoutId() {
        return R.layout.fragment_index;
    }

    @Override
    protected void processingLogic(Bundle savedInstanceState) {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setLoadMoreEnabled(false);
        swipeRefreshHeader.setOnHeaderListener(this);

        // Each position's width, out of the 2 columns, comes from adapter.getSpan, so the adapter
        // decides per item whether it fills one column or more.
        final GridLayoutManager manager = new GridLayoutManager(context, 2);
        rvIndex.setLayoutManager(manager);
        adapter = new IndexAdapter();
        rvIndex.setAdapter(adapter);
        rvIndex.addItemDecoration(new DividerGridItemDecoration(context, R.drawable.goods_divider_bg));
        // Disabling nested scrolling stops this list from dispatching nested scroll events to its
        // parents.
        rvIndex.setNestedScrollingEnabled(false);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getSpan(position);
            }
        });

        rvGps.setLayoutManager(new GridLayoutManager(context, 6));
        rvGps.setHasFixedSize(true);
        rvGps.setNestedScrollingEnabled(false);

        gpsAdapter = new GpsAdapter();
        rvGps.setAdapter(gpsAdapter);

        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerStyle(4);
        banner.setOffscreenPageLimit(1);
        banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {

                if (indexBanner != null) {
                    // The click position is shifted down by one, so position 1 reads indexBanner's
                    // first entry. The type values are the ones assigned in allData: 1 for product
                    // activities, 2 for shop activities, 3 for platform activities; any other
                    // value opens nothing.
                    BannerData data = indexBanner.get(position - 1);
                    switch (data.getType()) {
                        case 1:
                            Bundle bundle = new Bundle();
                            bundle.putString("Goods_Id", data.getId());
                            startActivity(GoodsDetailsActivity.class, bundle);
                            break;
                        case 2:
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("Shop_Id", data.getId());
                            startActivity(ShopDetailsActivity.class, bundle1);
                            break;
                        case 3:
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("Carousel_Id", data.getId());
                            startActivity(PlatformActivity.class, bundle2);
                            break;
                    }
                }
            }
        });
        mvActivity.setOnItemClickListener(this);

        // The fragment's context is cast to BaseActivity, so the host activity must be a
        // BaseActivity or this throws ClassCastException.
        http = new IndexHttp((BaseActivity) context, this);
    }

    @Override
    protected void requestData() {
        // 1.查询首页所有数据
        http.getIndexAllData();
        // 2.查询首页滚动数据
        http.getScrollData();
        // 3.查询当前地址
        http.location();
    }

    @Override
    public void onMoveHeader(int offset, boolean isDragging, boolean isRefreshing, int headerHeight) {
        toolbar.setVisibility(View.GONE);
        // The toolbar is hidden on every header move and shown again only while a refresh runs
        // with the header not fully pulled out, or when the header is nearly back (offset under
        // 10) with no drag and no refresh. For example, offset 5 after release shows it, and
        // offset 80 while dragging keeps it hidden.
        if ((isRefreshing && offset < headerHeight) || (offset < 10 && !isDragging && !isRefreshing && toolbar.getVisibility() == View.GONE)) {
            toolbar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        banner.startAutoPlay();
        mvActivity.startFlipping();
        // onStart can run many times, and EventBus throws if the same subscriber registers twice,
        // hence the isRegistered check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        mvActivity.stopFlipping();
        banner.stopAutoPlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy rather than onStop means reload events still reach a stopped
        // fragment and trigger requestData.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * ThreadMode.MAIN delivers the event on the UI thread whatever thread posted it, so
     * requestData starts on the same thread as a pull-to-refresh does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reLoad(IndexReloadEvent event) {
        requestData();
    }


    @OnClick(R.id.tv_search)
    void search() {
        startActivity(IndexSearchActivity.class);
    }

    @Override
    public void onRefresh() {
        requestData();
    }

    @OnClick(R.id.ll_recommend)
    void recommend() {
        Bundle bundle = new Bundle();
        // recommend and newGoods open the same activity and differ only in the TITLE string ("hot
        // recommendations" versus "new products"), which is all RecommendActivity receives from
        // here to tell them apart.
        bundle.putString("TITLE", "热门推荐");
        startActivity(RecommendActivity.class, bundle);
    }

    @OnClick(R.id.ll_select)
    void select() {
        startActivity(ForYouSelectActivity.class);
    }

    @OnClick(R.id.ll_new)
    void newGoods() {
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", "新品推荐");
        startActivity(RecommendActivity.class, bundle);

    }

    @OnClick(R.id.ll_place)
    void place() {
        startActivity(HotPlaceActivity.class);
    }

    @Override
    public void onItemClick(int position, TextView textView) {
        Bundle bundle = new Bundle();
        // The clicked marquee line's visible text is passed on as Event_Title; the position is not
        // used.
        bundle.putString("Event_Title", textView.getText().toString());
        startActivity(EventActivity.class, bundle);
    }

    // ============================================ 首页接口 ================================================
    @Override
    public void scrollData(List<String> datas) {
        // Replaces the marquee's lines with the list from the scroll-data request.
        mvActivity.startWithList(datas);
    }

    @Override
    public void allData(IndexData data) {

        // An exception while mapping, such as a missing navigation, carousel or commodity list,
        // abandons the rest of the rebuild; sections already pushed keep their new content, and
        // the finally block still stops the refresh and hides the loading view.
        try {
            IndexData.ResultBean result = data.getResult();
            List<GpsData> gpsDatas = new ArrayList<>();
            for (int i = 0; i < result.getNavigation().size(); i++) {
                IndexData.ResultBean.NavigationBean bean = result.getNavigation().get(i);
                gpsDatas.add(new GpsData(bean.getId(), bean.getName(), bean.getPhoto()));
            }
            gpsAdapter.notifyDataChange(gpsDatas);


            List<String> bannerDatas = new ArrayList<>();
            indexBanner = new ArrayList<>();
            for (int i = 0; i < result.getCarousel().size(); i++) {
                IndexData.ResultBean.CarouselBean carouselData =result.getCarousel().get(i);
                IndexData.ResultBean.CarouselBean.CarouselActivityBean carouselActivity=carouselData.getCarouselActivity();
                BannerData bannerData = null;
                // Shop activities link to the shop id with type 2, product activities to the
                // commodity id with type 1, and platform activities to the carousel's own id with
                // type 3. Any other activity type adds null, which keeps indexBanner aligned
                // index-for-index with bannerDatas.
                switch (carouselActivity.getActivityType()) {
                    case "商家活动":
                        bannerData = new BannerData(carouselActivity.getShopId(), 2);
                        break;
                    case "商品活动":
                        bannerData = new BannerData(carouselActivity.getCommodityId(), 1);
                        break;
                    case "平台活动":
                        bannerData = new BannerData(carouselData.getId(), 3);
                        break;
                }

                indexBanner.add(bannerData);
                bannerDatas.add(carouselData.getPhoto());
            }
            // Images are set and the banner restarted only after the whole carousel list is built,
            // so it shows every photo in server order.
            banner.setImages(bannerDatas);
            banner.start();

            List<BaseIndexData> datas = new ArrayList<>();
            for (int i = 0; i < result.getHomeCommidity().size(); i++) {

                IndexData.ResultBean.HomeCommidityBean bean = result.getHomeCommidity().get(i);
                List<String> labels = new ArrayList<>();
                IndexData.ResultBean.HomeCommidityBean.CommodityBean commodity = bean.getCommodity();
                IndexData.ResultBean.HomeCommidityBean.CommodityBean.StorefrontBean storefront = commodity.getStorefront();
                String label = storefront.getLabel();
                try {
                    // A label such as "A,B" becomes two tags and a label without commas becomes
                    // one; a null label throws inside this try and leaves labels empty instead of
                    // aborting the product.
                    if (label.contains(",")) {
                        labels.addAll(Arrays.asList(label.split(",")));
                    } else {
                        labels.add(label);
                    }
                } catch (Exception e) {

                }

                // Each product also needs a non-null shop, because its name is read here. Its
                // creation date is cut at "T" with hyphens turned into slashes, so a
                // yyyy-MM-ddTHH:mm:ss value becomes yyyy/MM/dd.
                IndexNormalData normalData = new IndexNormalData(commodity.getId(),
                        commodity.getSlideshow1(),
                        commodity.getCommodityName(),
                        commodity.getIntroduction(),
                        labels,
                        commodity.getPrice(),
                        commodity.getCollectCommodities(),
                        commodity.getShop().getShopName(),
                        storefront.getShopAddress(),
                        bean.getCreatDate().split("T")[0].replace("-", "/")
                );
                datas.add(normalData);
            }
            // The product grid is replaced in one call, and each card's column span then comes
            // from getSpan.
            adapter.notifyDataChange(datas);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            refreshOrLoadMoreStop(swipeToLoadLayout);
            hideLoadingView();
        }
    }

    @Override
    public void location(String address) {
        // The address from the location request is shown exactly as delivered.
        tvAddress.setText(address);
    }

    @Override
    public void allDataFail() {
        // On failure only the refresh indicator stops: navigation, banner and grid keep their
        // previous content, and hideLoadingView is not called on this path.
        refreshOrLoadMoreStop(swipeToLoadLayout);
    }


}

/*
 * Shows one shop's home page: a banner of slideshow images, the logo, name and labels, the collect
 * count, the credit pool and a two-column product grid. processingLogic sets up the lists, banner
 * and ShopDetailsHttp helper, requestData reads the shop id, and a pull to refresh calls
 * getShopDetails. The result comes back through shopDetails, or is posted on EventBus to details,
 * and either path fills every view. Collect, cancel and credit exchange go through the same
 * helper. Their success callbacks keep isCollect and collectShop in step locally and broadcast a
 * CollectEvent so other screens follow.
 */
package com.sh.hardware.huntingrock.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.activity.LoginActivity;
import com.sh.hardware.huntingrock.adapter.LabelAdapter;
import com.sh.hardware.huntingrock.adapter.LinkManAdapter;
import com.sh.hardware.huntingrock.adapter.ShopHomeAdapter;
import com.sh.hardware.huntingrock.base.BaseActivity;
import com.sh.hardware.huntingrock.base.BaseFragment;
import com.sh.hardware.huntingrock.data.BaseData;
import com.sh.hardware.huntingrock.data.ShopDetails;
import com.sh.hardware.huntingrock.data.ShopGoodsData;
import com.sh.hardware.huntingrock.event.CollectEvent;
import com.sh.hardware.huntingrock.http.ShopDetailsHttp;
import com.sh.hardware.huntingrock.interfaces.ShopDetailsResultListener;
import com.sh.hardware.huntingrock.utils.GlideImageLoader;
import com.sh.hardware.huntingrock.utils.SPUtils;
import com.sh.hardware.huntingrock.utils.T;
import com.sh.hardware.huntingrock.view.DividerGridItemDecoration;
import com.sh.hardware.huntingrock.view.PicturePopView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：店铺首页
 */
public class ShopHomeTwoFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, ShopDetailsResultListener {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rv_label)
    RecyclerView rvLabel;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_collect_num)
    TextView tvCollectNum;
    @BindView(R.id.tv_grade_pool)
    TextView tvGradePool;
    @BindView(R.id.tv_already_grade)
    TextView tvAlreadyGrade;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.et_grade)
    EditText etGrade;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.btn_change)
    TextView btnChange;
    @BindView(R.id.rv_shop)
    RecyclerView rvShop;
    @BindView(R.id.swipe_layout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;

    private LabelAdapter labelAdapter;
    private LinkManAdapter linkManAdapter;
    private ShopHomeAdapter shopHomeAdapter;
    private PicturePopView picturePopView;
    private ShopDetailsHttp http;
    private String shopId;
    /**
     * Decides whether collect() cancels or adds a collection, and always matches the selected
     * state of llCollect.
     */
    private boolean isCollect;
    /**
     * Local copy of the collect count: details sets it from the server, then collect, cancel and
     * events move it by one so the shown number changes without a reload.
     */
    private int collectShop = 0;

    @Override
    protected int layoutId() {
        return R.layout.fragment_shop_home_two;
    }

    /**
     * The id is stored under "Shop_Id", the key requestData reads back, so a fragment built
     * without this method has a null shopId.
     */
    public static ShopHomeTwoFragment newInstance(String shopId) {
        Bundle bundle = new Bundle();
        bundle.putString("Shop_Id", shopId);
        ShopHomeTwoFragment shopHomeFragment = new ShopHomeTwoFragment();
        shopHomeFragment.setArguments(bundle);
        return shopHomeFragment;
    }

    @Override
    protected void processingLogic(Bundle savedInstanceState) {
        swipeToLoadLayout.setOnRefreshListener(this);
        // Only pull to refresh is used, which is why onLoadMore stays empty.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        rvLabel.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        labelAdapter = new LabelAdapter();
        linkManAdapter = new LinkManAdapter();
        rvLabel.setAdapter(labelAdapter);
        rvShop.setLayoutManager(new GridLayoutManager(context, 2));
        shopHomeAdapter = new ShopHomeAdapter();
        rvShop.setAdapter(shopHomeAdapter);
        rvShop.addItemDecoration(new DividerGridItemDecoration(context, R.drawable.goods_divider_bg));
        // With nested scrolling off, the product grid moves with the enclosing scroll rather than
        // scrolling on its own.
        rvShop.setNestedScrollingEnabled(false);

        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerStyle(4);
        banner.setOffscreenPageLimit(1);
        // A tap opens the picture popup at the tapped index, anchored to tvAdd. details gives the
        // popup and the banner the same slideshow list, so the indexes line up.
        banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                picturePopView.setPosition(position);
                picturePopView.show(tvAdd);
            }
        });
        picturePopView = new PicturePopView(context);
        // The cast means the hosting activity must be a BaseActivity, or a ClassCastException is
        // thrown here.
        http = new ShopDetailsHttp((BaseActivity) context, this);
    }

    @Override
    protected void requestData() {
        // Only the id is read here; the details request itself is sent by onRefresh.
        shopId = getArguments().getString("Shop_Id");
    }

    @Override
    public void onLoadMore() {

    }

    @OnClick(R.id.ll_collect)
    void collect() {
        if (SPUtils.isLogin()) {
            if (isCollect) {
                http.cancelCollect(shopId);
            } else {
                http.collect(shopId);
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("Where_To_Login", 3);
            startActivity(LoginActivity.class, bundle);
        }
    }

    @OnClick(R.id.tv_add)
    void add() {
        // An empty field only shows a toast; otherwise the value goes up by one, for example "4"
        // becomes "5", with no upper limit.
        String g = etGrade.getText().toString();
        if (g.equals("")) {
            T.showShort(context, "请输入正确的积分");
        } else {
            int grade = Integer.parseInt(g);
            etGrade.setText(String.valueOf(++grade));
        }
    }

    @OnClick(R.id.fl_delete)
    void delete() {
        // The value has a floor of 1: "2" becomes "1", while "1" or less shows a toast and stays
        // unchanged.
        String g = etGrade.getText().toString();
        if (g.equals("")) {
            T.showShort(context, "请输入正确的积分");
        } else {
            int grade = Integer.parseInt(g);
            if (grade <= 1) {
                T.showShort(context, "积分不能小于1");
                return;
            }
            etGrade.setText(String.valueOf(--grade));
        }
    }

    @OnClick(R.id.btn_change)
    void change() {
        if (SPUtils.isLogin()) {
            // The text is trimmed before parsing here, unlike in add and delete, and only values
            // of 1 or more are sent. The server's answer arrives in exChangeSuccess.
            String g = etGrade.getText().toString().trim();
            if (g.equals("")) {
                T.showShort(context, "请输入正确的积分");
            } else {
                int grade = Integer.parseInt(g);
                if (grade > 0) {
                    http.exChange(grade, shopId);
                } else {
                    T.showShort(context, "最少1积分");
                }
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("Where_To_Login", 3);
            startActivity(LoginActivity.class, bundle);
        }
    }


    @Override
    public void onRefresh() {
        http.getShopDetails(shopId);
    }

    @Override
    public void collectSuccess() {
        tvCollect.setText("已收藏");
        llCollect.setSelected(true);
        // isCollect is set before the event is posted, so this fragment's own changeCollect sees
        // no change and returns. For example, the count goes from 10 to 11 once, not twice.
        isCollect = true;
        tvCollectNum.setText((++collectShop) + "人");
        EventBus.getDefault().post(new CollectEvent(isCollect));
    }

    @Override
    public void cancelCollectSuccess() {
        tvCollect.setText("收藏");
        isCollect = false;
        llCollect.setSelected(false);
        tvCollectNum.setText((--collectShop) + "人");
        EventBus.getDefault().post(new CollectEvent(isCollect));
    }

    @Override
    public void exChangeSuccess(int credit) {
        http.getShopDetails(shopId);
    }

    @Override
    public void shopDetails(ShopDetails shopDetails) {
        details(shopDetails);
    }

    @Override
    public void shopDetailsFail() {
        // On failure the refresh spinner and loading view stop and the previous content stays on
        // screen.
        refreshOrLoadMoreStop(swipeToLoadLayout);
        hideLoadingView();
    }

    // Keeps the collect state in sync when it changes elsewhere
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeCollect(CollectEvent event) {
        boolean collect = event.isCollect();
        if (collect == isCollect) {
            return;
        }
        // The count only moves when the state really flips: with 10 shown, isCollect false and an
        // event carrying true, the view shows 11.
        tvCollectNum.setText((collect ? ++collectShop : --collectShop) + "人");
        tvCollect.setText(collect ? "已收藏" : "收藏");
        isCollect = collect;
        llCollect.setSelected(collect);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void details(ShopDetails shopDetails) {
        hideLoadingView();
        ShopDetails.ResultBean result = shopDetails.getResult();
        ShopDetails.ResultBean.ShopDetailsBean shopDetailsBean = result.getShopDetails();
        ShopDetails.ResultBean.ShopDetailsBean.StorefrontBean storefront = shopDetailsBean.getStorefront();
        tvName.setText(shopDetailsBean.getShopName());
        collectShop = shopDetailsBean.getCollectShop();
        tvCollectNum.setText(collectShop + "人");

        RequestOptions options = new RequestOptions().error(R.mipmap.img);
        Glide.with(context)
                .load(Conn.Img + storefront.getLogo())
                .apply(options)
                .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                .into(ivImg);
        List<BaseData> datas = new ArrayList<>();
        List<String> slideshows = result.getSlideshowList();
        picturePopView.setData(slideshows);
        List<String> goodsLabel = new ArrayList<>();
        String label = storefront.getLabel();
        // A comma-separated label becomes one list entry per part, for example "a,b" gives [a, b].
        // Without a comma the whole string is one entry. String.split drops trailing empty parts,
        // so "a,b," also gives [a, b].
        if (label.contains(",")) {
            goodsLabel.addAll(Arrays.asList(label.split(",")));
        } else {
            goodsLabel.add(label);
        }
        // The collected state is true only when getIsCollect equals the same string used as the
        // collected label.
        isCollect = result.getIsCollect().equals("已收藏");
        tvCollect.setText(isCollect ? "已收藏" : "收藏");
        llCollect.setSelected(isCollect);
        tvGradePool.setText(String.valueOf(shopDetailsBean.getReceiveCredit()));
        tvAlreadyGrade.setText(String.valueOf(shopDetailsBean.getIntegral()));
        labelAdapter.notifyDataChange(goodsLabel);
        // Each product row carries the shop's name and address together with its own split labels.
        for (int i = 0; i < result.getCommodityList().size(); i++) {
            ShopDetails.ResultBean.CommodityListBean model = result.getCommodityList().get(i);
            List<String> goodsLabel1 = new ArrayList<>();
            String label1 = model.getStorefront().getLabel();
            if (label1.contains(",")) {
                goodsLabel1.addAll(Arrays.asList(label1.split(",")));
            } else {
                goodsLabel1.add(label1);
            }
            ShopGoodsData data = new ShopGoodsData(model.getId(),
                    model.getSlideshow1(),
                    model.getCommodityName(),
                    model.getIntroduction(),
                    goodsLabel1, model.getPrice(), model.getCollectCommodities(),
                    shopDetailsBean.getShopName(), storefront.getShopAddress(),
                    model.getCreatDate().split("T")[0].replace("-", "/"));
            datas.add(data);
        }
        shopHomeAdapter.notifyDataChange(datas, false);
        // The banner gets its images after the popup has the same list, and start begins playback.
        banner.setImages(slideshows);
        banner.start();
        refreshOrLoadMoreStop(swipeToLoadLayout);
    }


    @Override
    public void onStart() {
        super.onStart();
        // The guard prevents a second registration when onStart runs again. Unregistering happens
        // only in onDestroy, so events are still delivered while the fragment is stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}

/*
 * Shows one shop's home page on a swipe-to-refresh screen. The screen has an image banner, a logo,
 * the shop name, labels, a collect count, a points box and a two-column goods grid. Pulling to
 * refresh calls ShopDetailsHttp.getShopDetails, and the resulting ShopDetails reaches details()
 * either through the shopDetails listener callback or as an EventBus event. details() then fills
 * the views and both adapters. Collect, cancel-collect and exchange requests use the same
 * ShopDetailsHttp object; their success callbacks step the local count in collectShop or reload
 * the shop. CollectEvent posts keep the collect state in step between subscribers while the
 * fragment is registered, from onStart until onDestroy.
 */
package com.sh.hardware.huntingrock.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.activity.LoginActivity;
import com.sh.hardware.huntingrock.adapter.LabelAdapter;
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
 * Acts both as the swipe layout's refresh listener and as the result listener passed to
 * ShopDetailsHttp, so network results call back into this instance.
 */
public class ShopHomeOneFragment extends BaseFragment implements OnRefreshListener, ShopDetailsResultListener {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_des)
    TextView tvDes;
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
    Button btnChange;
    @BindView(R.id.rv_shop)
    RecyclerView rvShop;
    @BindView(R.id.swipe_layout)
    SwipeToLoadLayout swipeToLoadLayout;
    /**
     * Picture viewer opened by a banner tap; details() gives it the same slideshow list as the
     * banner, so a banner position indexes the same image here.
     */
    private PicturePopView picturePopView;
    private ShopDetailsHttp http;
    /**
     * 是否收藏
     */
    private boolean isCollect;
    private ShopHomeAdapter shopHomeAdapter;
    private LabelAdapter labelAdapter;
    /**
     * Read from the "Shop_Id" argument in requestData; every request below sends it.
     */
    private String shopId;
    /**
     * Local copy of the shop's collect count. details() resets it from the server, and collect
     * changes step it by one so the label updates without a reload; e.g. a server value of 12
     * shows 13人 after a collect.
     */
    private int collectShop = 0;

    /**
     * Stores the shop id under "Shop_Id", the key requestData reads back, so the fragment gets its
     * id only when created this way.
     */
    public static ShopHomeOneFragment newInstance(String shopId) {
        Bundle bundle = new Bundle();
        bundle.putString("Shop_Id", shopId);
        ShopHomeOneFragment shopHomeOneFragment = new ShopHomeOneFragment();
        shopHomeOneFragment.setArguments(bundle);
        return shopHomeOneFragment;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_shop_home_one;
    }

    @Override
    protected void processingLogic(Bundle savedInstanceState) {
        swipeToLoadLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is used; the whole goods list arrives in one response, so load-more
        // stays off.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        rvLabel.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        labelAdapter = new LabelAdapter();
        rvLabel.setAdapter(labelAdapter);
        rvShop.setLayoutManager(new GridLayoutManager(context, 2));
        shopHomeAdapter = new ShopHomeAdapter();
        rvShop.setAdapter(shopHomeAdapter);
        rvShop.addItemDecoration(new DividerGridItemDecoration(context, R.drawable.goods_divider_bg));
        // Turns off the grid's own nested scrolling, leaving scroll handling to its parent view.
        rvShop.setNestedScrollingEnabled(false);
        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerStyle(4);
        banner.setOffscreenPageLimit(1);
        // 设置轮播图的点击事件
        banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                // 设置当前的点击的轮播图的位置
                picturePopView.setPosition(position);
                // 显示图集列表
                picturePopView.show(tvAdd);
            }
        });
        // Created after the banner listener is attached, which works because the listener only
        // touches picturePopView when a banner is tapped.
        picturePopView = new PicturePopView(context);
        // The cast needs the hosting activity to be a BaseActivity; this fragment receives every
        // result callback.
        http = new ShopDetailsHttp((BaseActivity) context, this);
    }

    @Override
    protected void requestData() {
        shopId = getArguments().getString("Shop_Id");
    }

    @OnClick(R.id.tv_collect)
    void collect() {
        // Changing the collect state needs a logged-in user; otherwise LoginActivity opens with
        // Where_To_Login 3, the same value change() uses.
        if (SPUtils.isLogin()) {
            // isCollect, set from the server in details(), picks which request to send; the
            // matching success callback then flips it.
            if (isCollect) {
                // 取消收藏
                http.cancelCollect(shopId);
            } else {
                // 收藏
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
        // Plus button: raises the number in the box by one, e.g. 5 becomes 6; an empty box only
        // shows a prompt.
        String trim = etGrade.getText().toString();
        if (trim.equals("")) {
            T.showShort(context, "请输入正确的积分");
            return;
        }
        int grade = Integer.parseInt(trim);
        grade += 1;
        etGrade.setText(String.valueOf(grade));
    }

    @OnClick(R.id.fl_delete)
    void delete() {
        String trim = etGrade.getText().toString();
        if (trim.equals("")) {
            T.showShort(context, "请输入正确的积分");
            return;
        }
        int grade = Integer.parseInt(trim);
        if (grade <= 1) {
            T.showShort(context, "积分不能小于1");
            return;
        }
        grade -= 1;
        etGrade.setText(String.valueOf(grade));
    }

    @OnClick(R.id.btn_change)
    void change() {
        if (SPUtils.isLogin()) {
            // Trims the input before parsing; 0 or less is rejected, so at least one point is
            // exchanged.
            String trim = etGrade.getText().toString().trim();
            if (trim.equals("")) {
                T.showShort(context, "请输入正确的积分");
                return;
            }
            int grade = Integer.parseInt(trim);
            if (grade <= 0) {
                T.showShort(context, "最少1积分");
                return;
            }
            // 兑换
            http.exChange(grade, shopId);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("Where_To_Login", 3);
            startActivity(LoginActivity.class, bundle);
        }
    }

    @Override
    public void onRefresh() {
        // Each pull reloads the whole shop; the result arrives in shopDetails or shopDetailsFail,
        // and both stop the refresh indicator.
        http.getShopDetails(shopId);
    }

    @Override
    public void collectSuccess() {
        // Pre-increments collectShop before showing it, so 12 shows 13人. The posted CollectEvent
        // also reaches this fragment's changeCollect, which returns early because isCollect is
        // already true, so the count is not raised twice.
        Log.e("collectSuccess", "" + collectShop);
        tvCollect.setText("已收藏");
        tvCollect.setSelected(true);
        isCollect = true;
        tvCollectNum.setText(++collectShop + "人");
        EventBus.getDefault().post(new CollectEvent(isCollect));
    }

    @Override
    public void cancelCollectSuccess() {
        tvCollect.setText("收藏");
        isCollect = false;
        tvCollect.setSelected(false);
        // Pre-decrement, so 13 shows 12人; the event below is likewise ignored by this fragment's
        // own changeCollect.
        tvCollectNum.setText(--collectShop + "人");
        EventBus.getDefault().post(new CollectEvent(isCollect));
    }

    @Override
    public void exChangeSuccess(int grade) {
        // The exchanged amount is not used here; a reload fetches the new totals instead.
        http.getShopDetails(shopId);
    }

    public void setData(ShopDetails shopDetails) {

    }

    @Override
    public void shopDetails(ShopDetails shopDetails) {
        details(shopDetails);
    }

    @Override
    public void shopDetailsFail() {
        // On failure only the loading and refresh indicators stop; the views keep their previous
        // content.
        hideLoadingView();
        refreshOrLoadMoreStop(swipeToLoadLayout);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void details(ShopDetails shopDetails) {
        hideLoadingView();
        refreshOrLoadMoreStop(swipeToLoadLayout);
        ShopDetails.ResultBean result = shopDetails.getResult();
        ShopDetails.ResultBean.ShopDetailsBean shopDetailsBean = result.getShopDetails();
        ShopDetails.ResultBean.ShopDetailsBean.StorefrontBean storefrontBean =
                shopDetailsBean.getStorefront();
        tvName.setText(shopDetailsBean.getShopName());
        // Replaces the local count with the server's, dropping any steps made by earlier collect
        // callbacks.
        collectShop = shopDetailsBean.getCollectShop();
        tvCollectNum.setText(collectShop + "人");
        // 店铺logo
        RequestOptions options = new RequestOptions().error(R.mipmap.img);
        // The logo path is appended to Conn.Img, cropped to a circle, and falls back to
        // R.mipmap.img if loading fails.
        Glide.with(context).load(Conn.Img + storefrontBean.getLogo())
                .apply(options)
                .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                .into(ivImg);
        // 商品数据
        List<BaseData> shopData = new ArrayList<>();

        // 获取轮播图数据
        List<String> slideshow = result.getSlideshowList();
        // 设置图集的数据
        picturePopView.setData(slideshow);
        // 标签
        List<String> labels = new ArrayList<>();
        String label = storefrontBean.getLabel();
        // A comma-separated value becomes several labels, e.g. "a,b" gives [a, b]; text without a
        // comma is kept as a single label.
        if (label.contains(",")) {
            labels.addAll(Arrays.asList(label.split(",")));
        } else {
            labels.add(label);
        }
        // 是否收藏
        isCollect = result.getIsCollect().equals("已收藏");
        // The collected state comes from comparing the server text with 已收藏, so any other value
        // counts as not collected; the label and selected state follow it.
        tvCollect.setText(isCollect ? "已收藏" : "收藏");
        tvCollect.setSelected(isCollect);
        // 奖励积分池剩余积分
        tvGradePool.setText(String.valueOf(shopDetailsBean.getReceiveCredit()));
        // 已兑换积分
        tvAlreadyGrade.setText(String.valueOf(shopDetailsBean.getIntegral()));
        labelAdapter.notifyDataChange(labels);
        // 商品列表
        for (int i = 0; i < result.getCommodityList().size(); i++) {
            ShopDetails.ResultBean.CommodityListBean goods = result.getCommodityList().get(i);
            // Each goods item gets a fresh list, because the previous one was already handed to
            // labelAdapter or to an earlier ShopGoodsData.
            labels = new ArrayList<>();
            label = goods.getStorefront().getLabel();
            if (label.contains(",")) {
                labels.addAll(Arrays.asList(label.split(",")));
            } else {
                labels.add(label);
            }
            // The creation date keeps only the part before "T" and swaps hyphens for slashes, so
            // yyyy-MM-ddThh:mm:ss becomes yyyy/MM/dd.
            ShopGoodsData shopGoodsData = new ShopGoodsData(goods.getId(), goods.getSlideshow1(),
                    goods.getCommodityName(), goods.getIntroduction(), labels,
                    goods.getPrice(), goods.getCollectCommodities(),
                    shopDetailsBean.getShopName(), storefrontBean.getShopAddress(),
                    goods.getCreatDate().split("T")[0].replace("-", "/"));
            shopData.add(shopGoodsData);
        }
        shopHomeAdapter.notifyDataChange(shopData, false);
        // The banner gets its images and starts only after the rest of the screen is filled.
        banner.setImages(slideshow);
        banner.start();
    }

    /**
     * 修改收藏状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeCollect(CollectEvent collectEvent) {
        boolean isCollect = collectEvent.isCollect();
        // Ignores events that match the current state, which covers the event this fragment posts
        // itself after its own collect; any other event shifts the count by one and updates the
        // button.
        if (isCollect == this.isCollect) {
            return;
        }
        tvCollectNum.setText((isCollect ? ++collectShop : --collectShop) + "人");
        // 是否收藏
        tvCollect.setText(isCollect ? "已收藏" : "收藏");
        tvCollect.setSelected(isCollect);
        this.isCollect = isCollect;
    }

    @Override
    public void onStart() {
        super.onStart();
        // 注册事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 取消注册
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}

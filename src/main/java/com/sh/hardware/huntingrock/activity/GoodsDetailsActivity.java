/*
 * Shows one product's details: a banner of up to three slideshow images, a web page with the long
 * description, the storefront's labels, contacts and logo, and favourite counts for both the
 * product and its shop. processingLogic wires up the views, adapters, popups and GoodsDetailsHttp
 * and reads goods_id, so it must run before requestData, which loads the web page and asks
 * GoodsDetailsHttp for the details. The reply arrives in getGoodsDetailsSuccess, which fills
 * shopId, shopTemplate, phone, img, iMId and the favourite flags that the click handlers read
 * later. Favourite taps go through the HTTP layer, and its success callbacks flip the flags and
 * adjust local counters without fetching again. EventBus subscriptions let share and login events
 * hide the loading view or reload the page.
 */
package com.sh.hardware.huntingrock.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.adapter.LabelAdapter;
import com.sh.hardware.huntingrock.adapter.LinkManAdapter;
import com.sh.hardware.huntingrock.base.BaseToolbarActivity;
import com.sh.hardware.huntingrock.chat.ui.ChatActivity;
import com.sh.hardware.huntingrock.data.GoodsDetails;
import com.sh.hardware.huntingrock.data.LinkManData;
import com.sh.hardware.huntingrock.event.CollectGoodsEvent;
import com.sh.hardware.huntingrock.event.GoodsDetailsEvent;
import com.sh.hardware.huntingrock.event.RefreshShopEvent;
import com.sh.hardware.huntingrock.event.WxLoginSuccessData;
import com.sh.hardware.huntingrock.event.WxShareSuccessEvent;
import com.sh.hardware.huntingrock.http.GoodsDetailsHttp;
import com.sh.hardware.huntingrock.interfaces.GoodsDetailsResultListener;
import com.sh.hardware.huntingrock.interfaces.OnClickShareListener;
import com.sh.hardware.huntingrock.utils.CallUtils;
import com.sh.hardware.huntingrock.utils.GlideImageLoader;
import com.sh.hardware.huntingrock.utils.SPUtils;
import com.sh.hardware.huntingrock.utils.T;
import com.sh.hardware.huntingrock.view.PicturePopView;
import com.sh.hardware.huntingrock.view.SharePopView;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * Acts as both the OnClickShareListener handed to SharePopView and the GoodsDetailsResultListener
 * handed to GoodsDetailsHttp, so share choices and server replies come back into this class.
 */
@SuppressWarnings({"FieldCanBeLocal", "unused"})
@RuntimePermissions
public class GoodsDetailsActivity extends BaseToolbarActivity implements OnClickShareListener, GoodsDetailsResultListener {
    private LabelAdapter adapter;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.btn_collect)
    Button btnCollect;
    @BindView(R.id.btn_phone)
    TextView btnPhone;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.iv_shop_img)
    ImageView ivShopImg;
    private Tencent mTencent;
    private BaseUiListener uiListener;
    private SharePopView sharePopView;
    private PicturePopView picturePopView;
    private GoodsDetailsHttp http;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_goods_collect)
    TextView tvGoodsCollect;
    @BindView(R.id.tv_goods_des)
    TextView tvGoodsDes;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.btn_shop)
    TextView tvShop;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.rv_label)
    RecyclerView rvLabel;
    @BindView(R.id.rv_linkman)
    RecyclerView rvLinkman;
    @SuppressWarnings("ALL")
    private List<String> img;
    private String goods_id;
    private LinkManAdapter linkmanAdapter;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.btn_chat_video)
    TextView btnChatVideo;
    @BindView(R.id.tv_shop_fax)
    TextView tvShopFax;
    @BindView(R.id.tv_shop_address)
    TextView tvShopAddress;
    @BindView(R.id.tv_shop_telephone)
    TextView tvShopTelephone;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    // Mirror the server's favourite state from the last details reply and decide whether a tap
    // sends a collect or a cancel request; they change only when the server reports success.
    private boolean isCollect, isCollectShop;
    // Stays empty until details arrive, and shop() does nothing while it is empty.
    private String shopTemplate = ""; // 商家模板
    private String shopId; // 商家 id
    // Read from "Where_To_Goods" with default 2; value 1 hides fl_shop and makes Back post
    // RefreshShopEvent, value 2 hides rl_shop, and any other value leaves both visible.
    private int where; // 从哪里跳过来的 1 商家来的 2 商品来的 默认插入商品
    @BindView(R.id.fl_shop)
    RelativeLayout flShop;
    @BindView(R.id.rl_shop)
    RelativeLayout rlShop;
    @SuppressWarnings("FieldCanBeLocal")
    @BindView(R.id.iv_collect_goods)
    ImageView ivCollect;
    // Taken from the first linkman in the details reply; it is shown in tvShopTelephone and is the
    // number callPhone dials.
    private String phone = ""; // 第一个联系人的电话
    // Seeded from the details reply, then changed by one locally on each successful collect or
    // cancel, so the shown count can drift from the server until the next reload.
    private int collectCommodities = 0; // 商品被收藏次数
    private int collectShop = 0; // 店铺被收藏次数

    @SuppressWarnings("unused")
    @OnClick(R.id.btn_phone)
    void phone() {
        // Logged-out users are sent to LoginActivity with "Where_To_Login" set to 2, the same
        // bundle the other gated handlers build.
        if (SPUtils.isLogin()) {
            startActivity(QualityTestingActivity.class, null);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("Where_To_Login", 2);
            startActivity(LoginActivity.class, bundle);
        }
    }

    // Filled from the details reply; toChatActivity refuses to open a chat while it is empty.
    private String iMId = "";

    @OnClick(R.id.btn_collect)
    void collect() {
        if (SPUtils.isLogin()) {
            // The flag is flipped only in collectShopSuccess or cancelCollectShopSuccess, so a tap
            // made before the reply arrives sends the same request again.
            if (isCollectShop) {
                http.cancelCollectShop(shopId);
            } else {
                http.collectShop(shopId);
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("Where_To_Login", 2);
            startActivity(LoginActivity.class, bundle);
        }
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.btn_shop)
    void shop() {
        if (shopTemplate.equals("")) return;
        Bundle bundle = new Bundle();
        bundle.putString("Shop_Id", shopId);
        // The template is stored one-based and the shop screen takes a zero-based type, so a
        // template of "1" becomes Shop_Home_Type 0.
        bundle.putInt("Shop_Home_Type", Integer.parseInt(shopTemplate) - 1);
        startActivity(ShopDetailsActivity.class, bundle);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.fl_toolbar_right)
    void share() {
        sharePopView.show(tvAddress);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.iv_collect_goods)
    void collectGoods() {
        if (SPUtils.isLogin()) {
            // Same toggle pattern as collect(), but for the product, keyed by goods_id.
            if (isCollect) {
                http.cancelCollectGoods(goods_id);
            } else {
                http.collectGoods(goods_id);
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("Where_To_Login", 2);
            startActivity(LoginActivity.class, bundle);
        }
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.btn_chat_video)
    void toChatActivity() {
        // TextUtils.isEmpty also treats null as empty, which covers a reply whose IM id is
        // missing.
        if (!TextUtils.isEmpty(iMId)) {
            Intent intent = new Intent(this, ChatActivity.class);
            // 对方账号
            intent.putExtra("userId", iMId);
            startActivity(intent);
        } else {
            T.show(this, "没有商家id", Toast.LENGTH_LONG);
        }
    }

    @Override
    public void clickQQ() {
        // The loading view shown here is hidden by every BaseUiListener callback.
        showLoadingView();
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", "猎石");
        bundle.putString("summary", "猎石");
        bundle.putString("targetUrl", "https://www.app-host.example/hardware/web/phoneWeb/share.html?id=" + goods_id);
        ArrayList<String> list = new ArrayList<>();
        // Uses the first banner image with the Conn.Img prefix, or an empty string when the
        // product has no images.
        list.add(img.size() > 0 ? Conn.Img + img.get(0) : "");
        bundle.putStringArrayList("imageUrl", list);
        mTencent.shareToQzone(this, bundle, uiListener);
    }

    @Override
    public void clickWx() {
        // The WeChat share goes through the HTTP layer; its outcome comes back as EventBus events
        // handled by wxShareCancel and wxShareSuccess.
        http.shareWx("https://www.app-host.example/hardware/web/phoneWeb/share.html?id=" + goods_id);
    }

    // Whether the QQ share completes, fails or is cancelled, the only effect is to hide the
    // loading view that clickQQ showed.
    private class BaseUiListener implements IUiListener {
        @Override
        public void onComplete(Object o) {
            hideLoadingView();
        }

        @Override
        public void onError(UiError uiError) {
            hideLoadingView();
        }

        @Override
        public void onCancel() {
            hideLoadingView();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to the QQ SDK so it can route the share outcome to uiListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, uiListener);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the new one, then reloads the
        // page and details.
        setIntent(intent);
        requestData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration happens on every onStart but unregistration only in onDestroy, so the check
        // prevents EventBus from rejecting a second register, and events keep arriving while the
        // screen is stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public int layoutID() {
        return R.layout.activity_goods_details;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setToolBarTitle("商品详细信息");
        setToolBarRight("");
        where = getBundle().getInt("Where_To_Goods", 2);
        switch (where) {
            case 1:
                tvShop.setText("返回商家");
                flShop.setVisibility(View.GONE);
                break;
            case 2:
                tvShop.setText("进入商家");
                rlShop.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
        uiListener = new BaseUiListener();
        // Contacts are listed vertically and labels scroll horizontally in a single row.
        rvLinkman.setLayoutManager(new LinearLayoutManager(context));
        linkmanAdapter = new LinkManAdapter();
        rvLinkman.setAdapter(linkmanAdapter);
        rvLabel.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter = new LabelAdapter();
        rvLabel.setAdapter(adapter);

        banner.setImageLoader(new GlideImageLoader());// 设置图片加载器
        banner.setBannerStyle(4);// 设置banner样式
        banner.setOffscreenPageLimit(1);
        // Tapping a banner page opens the full-screen picture popup at the same index; this works
        // because picturePopView and the banner get the same img list.
        banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                picturePopView.setPosition(position);
                picturePopView.show(tvAddress);
            }
        });// 设置点击事件
        sharePopView = new SharePopView(context, this);
        picturePopView = new PicturePopView(context);
        http = new GoodsDetailsHttp(this, this);
        goods_id = getBundle().getString("Goods_Id");
        // setMixedContentMode exists only from API 21, so older devices keep the WebView default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webView.getSettings().setDomStorageEnabled(false);
        //noinspection SetJavaScriptEnabled
        webView.getSettings().setJavaScriptEnabled(true);
        // Links tapped in the description page are loaded in this same WebView instead of leaving
        // the app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 在当前 WebView 内加载
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    @Override
    protected void requestData() {
        // The description page and the structured details are requested independently with the
        // same goods_id; either one can finish first.
        webView.loadUrl("https://www.app-host.example/hardware/web/phoneWeb/commodityDetails.html" + "?id=" + goods_id);
        http.getGoodsDetails(goods_id);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always finishes the screen, even when the WebView has history of its own; when it
        // was opened from a shop, a RefreshShopEvent is posted first.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (where == 1) { // 如果是从商家界面跳过来的需要告知刷新
                EventBus.getDefault().post(new RefreshShopEvent());
            }
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    // Both WeChat share events do the same thing, which is to hide the loading view.
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxShareCancel(WxShareSuccessEvent event) {
        hideLoadingView();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxShareSuccess(WxLoginSuccessData data) {
        hideLoadingView();
    }

    // Posting a GoodsDetailsEvent reloads both the web page and the details, which refreshes the
    // favourite flags.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(GoodsDetailsEvent event) {
        requestData();
    }

    @SuppressWarnings({"ConstantConditions", "unused"})
    @Override
    public void getGoodsDetailsSuccess(GoodsDetails result) {
        // Everything runs in one try block, so a null anywhere in the reply stops filling views at
        // that point and leaves the later views unchanged; finally still hides the loading view.
        try {
            GoodsDetails.ResultBean.CommodityBean commodity = result.getResult().getCommodity();
            GoodsDetails.ResultBean.CommodityBean.ShopBean shop = commodity.getShop();
            GoodsDetails.ResultBean.CommodityBean.StorefrontBean storefront = commodity.getStorefront();
            // The server reports favourite state as a text value, and only an exact match with
            // "已收藏" counts as collected.
            isCollect = result.getResult().getIsCollect().equals("已收藏");
            ivCollect.setSelected(isCollect);
            List<String> list = new ArrayList<>();
            // The labels have their own try, so a missing label skips only the label row; for
            // example "a,b" gives two labels, "a" gives one, and "a," gives one because split
            // drops the trailing empty part.
            try {
                String label = commodity.getStorefront().getLabel();
                if (label.contains(",")) {
                    list.addAll(Arrays.asList(label.split(",")));
                } else {
                    list.add(label);
                }
                adapter.notifyDataChange(list);
            } catch (Exception ignored) {

            }
            // 商品商品联系人和电话
            List<GoodsDetails.ResultBean.CommodityBean.StorefrontBean.LinkmanBean> linkmen = commodity.getStorefront().getLinkman();
            List<LinkManData> data = new ArrayList<>();
            // Each linkman becomes one row; only index 0 sets phone, so an empty list leaves phone
            // at its previous value.
            for (int i = 0; i < linkmen.size(); i++) {
                GoodsDetails.ResultBean.CommodityBean.StorefrontBean.LinkmanBean linkman = linkmen.get(i);
                if (i == 0) {
                    phone = linkman.getPhone();
                }
                data.add(new LinkManData(linkman.getName(), linkman.getPhone()));
            }
            linkmanAdapter.notifyDataChange(data);
            // The list is rebuilt on every reply, and null or empty slideshow fields are skipped,
            // so it holds between zero and three paths in slideshow order.
            img = new ArrayList<>();

            String slideshow1 = commodity.getSlideshow1();
            String slideshow2 = commodity.getSlideshow2();
            String slideshow3 = commodity.getSlideshow3();
            if (slideshow1 != null && !slideshow1.equals("")) img.add(slideshow1);
            if (slideshow2 != null && !slideshow2.equals("")) img.add(slideshow2);
            if (slideshow3 != null && !slideshow3.equals("")) img.add(slideshow3);
            picturePopView.setData(img);
            banner.setImages(img);
            //banner设置方法全部调用完毕时最后调用
            banner.start();
            // These two values feed shop() and the shop favourite requests, so they are valid only
            // after a successful reply.
            shopTemplate = shop.getShopTemplate();
            shopId = shop.getId();
            tvGoodsName.setText(commodity.getCommodityName());
            tvPrice.setText(commodity.getPrice());
            tvGoodsDes.setText(commodity.getIntroduction());
            tvNumber.setText(commodity.getLeastNum());
            collectCommodities = commodity.getCollectCommodities();
            tvGoodsCollect.setText(collectCommodities + "次");
            tvAddress.setText(commodity.getPlaceAdress());
            tvShopName.setText(shop.getShopName());
            isCollectShop = result.getResult().getIsShopCollect().equals("已收藏");
            // The same text check decides the shop flag, and the button label is set to match it.
            btnCollect.setText(isCollectShop ? "已收藏" : "收藏");
            tvShopFax.setText(storefront.getFax());
            tvShopTelephone.setText(phone);
            tvShopAddress.setText(storefront.getShopAddress());
            tvName.setText(shop.getShopName());
            collectShop = shop.getCollectShop();
            tvFans.setText(String.valueOf(collectShop));
            RequestOptions options = new RequestOptions().error(R.mipmap.img);//加载失败时显示的图片
            // Loads the storefront logo into both the product-side and shop-side image views,
            // cropped to a circle, with R.mipmap.img shown if loading fails.
            Glide.with(context).load(Conn.Img + storefront.getLogo()).apply(options).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(ivImg);
            Glide.with(context).load(Conn.Img + storefront.getLogo()).apply(options).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(ivShopImg);
            iMId = result.getResult().getiMId();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            hideLoadingView();
        }
    }

    @Override
    public void collectGoodsSuccess() {
        isCollect = true;
        ivCollect.setSelected(true);
        // The prefix increment updates the counter before it is shown; for example, 5 becomes
        // "6次". The posted CollectGoodsEvent tells other subscribers that the favourites changed.
        tvGoodsCollect.setText(++collectCommodities + "次");
        EventBus.getDefault().post(new CollectGoodsEvent());
    }

    @Override
    public void cancelCollectGoodsSuccess() {
        isCollect = false;
        ivCollect.setSelected(false);
        tvGoodsCollect.setText(--collectCommodities + "次");
        EventBus.getDefault().post(new CollectGoodsEvent());
    }

    @SuppressWarnings("unused")
    @Override
    public void collectShopSuccess() {
        isCollectShop = true;
        // Adjusts the fan count locally in the same way; for example, 10 is shown as 11 after a
        // successful collect.
        tvFans.setText(String.valueOf(++collectShop));
        btnCollect.setText("已收藏");
    }

    @Override
    public void cancelCollectShopSuccess() {
        isCollectShop = false;
        tvFans.setText(String.valueOf(--collectShop));
        btnCollect.setText("收藏");
    }

    @SuppressWarnings("unused")
    @NeedsPermission(Manifest.permission.CALL_PHONE)
    void callPhone() {
        // Dials the first contact's number and is reached through
        // GoodsDetailsActivityPermissionsDispatcher once CALL_PHONE is granted.
        CallUtils.callPhone(context, phone);
    }

    @SuppressWarnings("ConstantConditions")
    @OnShowRationale(Manifest.permission.CALL_PHONE)
    void showRationaleForCallPhone(PermissionRequest request) {
        // The dialog cannot be dismissed, so the user must choose: "好的" lets the dispatcher
        // request the permission and "不给" routes to showCallPhoneDenied.
        new AlertDialog.Builder(this)
                .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                })
                .setNegativeButton("不给", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .setCancelable(false)
                .setMessage("需要获取电话权限，应用将要申请使用电话权限")
                .show();
    }

    @SuppressWarnings("unused")
    @OnPermissionDenied(Manifest.permission.CALL_PHONE)
    void showCallPhoneDenied() {
        T.showShort(context, "权限被拒绝");
    }

    @SuppressWarnings("unused")
    @OnNeverAskAgain({Manifest.permission.CALL_PHONE})
    void onCallPhoneNeverAskAgain() {
        new AlertDialog.Builder(this)
                .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens this app's system settings page through a "package:" URI so the
                        // user can turn the permission back on; NEW_TASK starts it as a separate
                        // task.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        dialog.cancel();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setCancelable(false)
                .setMessage("您已经禁止了电话权限,是否现在去开启")
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        GoodsDetailsActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}

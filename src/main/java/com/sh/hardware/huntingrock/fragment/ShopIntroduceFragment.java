/*
 * Renders a shop's introduction page and lets a logged-in user collect or un-collect the shop. The
 * data arrives as a ShopDetails event on EventBus, and details() spreads it over labels, the
 * contact list, images and text fields. Three fields hold shared state: shopId comes from the
 * arguments, isCollect mirrors the collect button's selected state, and collectShop is the
 * displayed collector count. The collect and cancel requests change that state only on success,
 * then post a CollectEvent. changeCollect() receives CollectEvents and skips any that match the
 * current state. The fragment registers on the bus in onStart and unregisters in onDestroy.
 */
package com.sh.hardware.huntingrock.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.activity.LoginActivity;
import com.sh.hardware.huntingrock.adapter.LabelAdapter;
import com.sh.hardware.huntingrock.adapter.LinkManAdapter;
import com.sh.hardware.huntingrock.base.BaseFragment;
import com.sh.hardware.huntingrock.conn.CancelCollectShopAsy;
import com.sh.hardware.huntingrock.conn.CollectShopAsy;
import com.sh.hardware.huntingrock.data.LinkManData;
import com.sh.hardware.huntingrock.data.RuleData;
import com.sh.hardware.huntingrock.data.ShopDetails;
import com.sh.hardware.huntingrock.event.CollectEvent;
import com.sh.hardware.huntingrock.interfaces.OnRequestHttpListener;
import com.sh.hardware.huntingrock.utils.SPUtils;
import com.sh.hardware.huntingrock.utils.T;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopIntroduceFragment extends BaseFragment {
    /**
     * Read from the "Shop_Id" argument in requestData() and sent with both the collect and the
     * cancel request.
     */
    private String shopId;
    /**
     * Kept equal to the collect button's selected state by both success callbacks, details() and
     * changeCollect(). changeCollect() compares incoming events against it to drop ones that
     * change nothing.
     */
    private boolean isCollect;
    @BindView(R.id.iv_img_introduce)
    ImageView ivImgIntroduce;
    @BindView(R.id.tv_name_introduce)
    TextView tvNameIntroduce;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.rv_label_introduce)
    RecyclerView rvLabelIntroduce;
    @BindView(R.id.tv_collect_introduce)
    TextView tvCollectIntroduce;
    @BindView(R.id.tv_collect_num_introduce)
    TextView tvCollectNumIntroduce;
    @BindView(R.id.tv_introduce_name)
    TextView tvIntroduceName;
    @BindView(R.id.tv_linkman)
    TextView tvLinkman;
    @BindView(R.id.rv_linkman)
    RecyclerView rvLinkman;
    @BindView(R.id.tv_phone_introduce)
    TextView tvPhoneIntroduce;
    @BindView(R.id.tv_fax)
    TextView tvFax;
    @BindView(R.id.tv_fax_introduce)
    TextView tvFaxIntroduce;
    @BindView(R.id.tv_telephone_introduce)
    TextView tvTelephoneIntroduce;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_address_introduce)
    TextView tvAddressIntroduce;
    @BindView(R.id.tv_style_introduce)
    TextView tvStyleIntroduce;
    @BindView(R.id.tv_goods_num_introduce)
    TextView tvGoodsNumIntroduce;
    @BindView(R.id.tv_main_goods_introduce)
    TextView tvMainGoodsIntroduce;
    @BindView(R.id.tv_info_introduce)
    TextView tvInfoIntroduce;
    @BindView(R.id.tv_size_introduce)
    TextView tvSizeIntroduce;
    @BindView(R.id.tv_brand_introduce)
    TextView tvBrandIntroduce;
    @BindView(R.id.tv_license_)
    TextView tv_license_;
    @BindView(R.id.iv_license_introduce)
    ImageView ivLicenseIntroduce;
    @BindView(R.id.iv_introduce_logo)
    ImageView ivIntroduceLogo;

    private LabelAdapter adapter;
    /**
     * Collector count shown as "<n>人". details() seeds it from the server, and it is then adjusted
     * by ±1 locally without re-fetching; for example, 5 becomes 6 after a successful collect.
     */
    private int collectShop = 0;
    private LinkManAdapter linkManAdapter;


    @Override
    protected int layoutId() {
        return R.layout.fragment_shop_introduce;
    }

    @Override
    protected void processingLogic(Bundle savedInstanceState) {
        // The contact list scrolls vertically, while the label row below uses a horizontal layout
        // manager.
        rvLinkman.setLayoutManager(new LinearLayoutManager(context));
        linkManAdapter = new LinkManAdapter();
        rvLinkman.setAdapter(linkManAdapter);

        rvLabelIntroduce.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rvLinkman.setLayoutManager(new LinearLayoutManager(context));
        adapter = new LabelAdapter();
        rvLabelIntroduce.setAdapter(adapter);
    }

    @Override
    protected void requestData() {
        // Depends on the fragment having been created through newInstance(); without arguments,
        // getArguments() returns null and this call throws.
        shopId = getArguments().getString("Shop_Id");
    }

    /**
     * Puts the shop id under "Shop_Id", the same key requestData() reads back.
     */
    public static ShopIntroduceFragment newInstance(String shopId) {
        Bundle args = new Bundle();
        args.putString("Shop_Id", shopId);
        ShopIntroduceFragment fragment = new ShopIntroduceFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @OnClick(R.id.tv_collect_introduce)
    void collect() {
        // Takes the button's current selected state as the truth at click time, then picks which
        // request to send.
        isCollect = tvCollectIntroduce.isSelected();
        if (SPUtils.isLogin()) {
            if (isCollect) {
                cancelCollectShop();
            } else {
                collectShop();
            }
        } else {//去登陆
            // Users who are not logged in are sent to LoginActivity with Where_To_Login = 3
            // instead of making a request.
            Bundle bundle = new Bundle();
            bundle.putInt("Where_To_Login", 3);
            startActivity(LoginActivity.class, bundle);
        }
    }

    private void cancelCollectShop() {
        // The loading view is shown on request start and hidden on request end, whatever the
        // result.
        CancelCollectShopAsy.cancelCllectShop(shopId, new OnRequestHttpListener<RuleData>() {
            @Override
            public void onRequestStart() {
                showLoadingView();
            }

            @Override
            public void onRequestEnd() {
                hideLoadingView();
            }

            @Override
            public void onRequestSuccess(int code, RuleData object) {
                tvCollectIntroduce.setText("收藏");
                // isCollect is updated before the post below. When this fragment receives its own
                // CollectEvent, changeCollect() finds the same state and returns without
                // decrementing a second time.
                isCollect = false;
                tvCollectIntroduce.setSelected(false);
                collectShop--;
                tvCollectNumIntroduce.setText(collectShop + "人");
                T.showShort(context, object.getDescribe());
                // Tells other subscribers that the shop is no longer collected.
                EventBus.getDefault().post(new CollectEvent(isCollect));
            }

            @Override
            public void onRequestFail(String description) {
                // On failure only the server's message is shown; the button, the flag and the
                // count stay unchanged.
                T.showShort(context, description);
            }
        });


    }

    private void collectShop() {
        CollectShopAsy.collectShop(shopId, new OnRequestHttpListener<RuleData>() {
            @Override
            public void onRequestStart() {
                showLoadingView();
            }

            @Override
            public void onRequestEnd() {
                hideLoadingView();
            }

            @Override
            public void onRequestSuccess(int code, RuleData object) {
                tvCollectIntroduce.setText("已收藏");
                tvCollectIntroduce.setSelected(true);
                isCollect = true;
                // The pre-increment updates the field before the text is built, so a count of 5 is
                // displayed as "6人".
                tvCollectNumIntroduce.setText(++collectShop + "人");
                T.showShort(context, object.getDescribe());
                // This fragment also receives this event, but isCollect is already true, so
                // changeCollect() ignores it.
                EventBus.getDefault().post(new CollectEvent(isCollect));
            }

            @Override
            public void onRequestFail(String description) {
                T.showShort(context, description);
            }
        });
    }

    /**
     * Keeps this page in sync when the collect state changes elsewhere. Without the equality check
     * on the next line, this fragment's own posts would change the count twice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeCollect(CollectEvent event) {
        boolean isCol = event.isCollect();
        if (isCol == isCollect) return;
        tvCollectIntroduce.setText(isCol ? "已收藏" : "收藏");
        tvCollectIntroduce.setSelected(isCol);
        isCollect = isCol;
        // Applies the same ±1 as the requests: collecting with 5 gives 6, and un-collecting with 5
        // gives 4.
        collectShop = isCol ? collectShop + 1 : collectShop - 1;
        tvCollectNumIntroduce.setText(collectShop + "人");
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run several times in the fragment's life, and EventBus throws if the same
        // subscriber registers twice, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy rather than onStop means events are still delivered while the
        // fragment is stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void details(ShopDetails event) {
        ShopDetails.ResultBean resultBean = event.getResult();
        ShopDetails.ResultBean.ShopDetailsBean shopDetailsBean = resultBean.getShopDetails();
        ShopDetails.ResultBean.ShopDetailsBean.StorefrontBean
                sfb = shopDetailsBean.getStorefront();
        //商户标签
        List<String> list = new ArrayList<>();
        String label = sfb.getLabel();
        // Splits a comma-separated label string into chips: "a,b" gives ["a","b"], and a string
        // without a comma becomes a single chip, so "" gives one empty chip.
        if (label.contains(",")) {
            list.addAll(Arrays.asList(label.split(",")));
        } else {
            list.add(label);
        }
        adapter.notifyDataChange(list);
        //商户是否收藏
        isCollect = (resultBean.getIsCollect().equals("已收藏"));
        tvCollectIntroduce.setText(isCollect ? "已收藏" : "收藏");
        tvCollectIntroduce.setSelected(isCollect);
        //商户传真
        tvFaxIntroduce.setText(sfb.getFax());
        //商户名称
        tvNameIntroduce.setText(shopDetailsBean.getShopName());
        //商户收藏人数
        collectShop = shopDetailsBean.getCollectShop();
        // The server's count replaces any local ±1 adjustments made earlier.
        tvCollectNumIntroduce.setText(collectShop + "人");
        //联系人
        List<ShopDetails.ResultBean.ShopDetailsBean.StorefrontBean.LinkmanBean> linkman = sfb.getLinkman();
        List<LinkManData> mList = new ArrayList<>();
        // Turns each contact bean into a name and phone pair for the list adapter.
        for (int i = 0; i < linkman.size(); i++) {
            ShopDetails.ResultBean.ShopDetailsBean.StorefrontBean.LinkmanBean linkmanBean = linkman.get(i);
            mList.add(new LinkManData(linkmanBean.getName(), linkmanBean.getPhone()));
        }
        linkManAdapter.notifyDataChange(mList);
        //图片
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.img);

        // The same logo path, prefixed with Conn.Img, is loaded twice. Here it is circle-cropped
        // into the view found through the activity; below it goes uncropped into ivIntroduceLogo.
        // Both fall back to R.mipmap.img on error.
        Glide.with(context).load(Conn.Img + sfb.getLogo())
                .apply(options)
                .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                .into((ImageView) getActivity().findViewById(R.id.iv_img_introduce));
        //logo
        Glide.with(context).load(Conn.Img + sfb.getLogo())
                .apply(options)
                .into(ivIntroduceLogo);
        //商户名称
        tvIntroduceName.setText(shopDetailsBean.getShopName());
        //商户地址
        tvAddressIntroduce.setText(sfb.getShopAddress());
        //经营方式
        tvStyleIntroduce.setText("经营方式：" + sfb.getBusinessModel());
        //商品数量
        tvGoodsNumIntroduce.setText("商品数量：" + String.valueOf(event.getResult().getCommodityList().size()));
        //主营产品
        ShopDetails.ResultBean.ShopDetailsBean.DealerBean dealerBean = event.getResult().getShopDetails().getDealer();
        // Main products come from the dealer part of the details, not from the storefront part
        // like the fields around it.
        tvMainGoodsIntroduce.setText("主营产品：" + dealerBean.getMainProduct());
        //员工人数
        tvInfoIntroduce.setText("员工人数：" + sfb.getPersonNum() + "人");
        //占地面积
        tvSizeIntroduce.setText("占地面积：" + sfb.getFloorSpace() + "平方米");
        //品牌
        tvBrandIntroduce.setText("品牌：" + sfb.getBrand());
        //营业执照
        RequestOptions options1 = new RequestOptions()
                .error(R.mipmap.img6);
        // An empty license path hides the image and shows a "none" caption. Any other value is
        // loaded with R.mipmap.img6 as the error fallback.
        String businssLicense = dealerBean.getBusinessLicense();
        if (businssLicense.equals("")) {
            ivLicenseIntroduce.setVisibility(View.GONE);
            tv_license_.setText("营业执照:无");
        } else {
            Glide.with(context).load(Conn.Img + businssLicense)
                    .apply(options1)
                    .into(ivLicenseIntroduce);
        }
    }

}

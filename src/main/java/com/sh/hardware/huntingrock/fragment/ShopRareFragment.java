/*
 * Shows a shop's header (logo, name, label chips, favourite count) above an embedded web page for
 * the shop id given to newInstance, and lets the user add or remove the shop as a favourite. The
 * header is filled by details() when a ShopDetails event arrives on the EventBus. collect() uses
 * the button's selected state to choose between the add and cancel requests, and both success
 * paths change the local count by one and post a CollectEvent. changeCollect() receives every
 * CollectEvent, including the ones this fragment posts, and ignores any that match isCollect, so
 * the count never moves twice for one change. The fragment registers on the bus in onStart and
 * unregisters in onDestroy.
 */
package com.sh.hardware.huntingrock.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.just.library.AgentWeb;
import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.activity.LoginActivity;
import com.sh.hardware.huntingrock.adapter.LabelAdapter;
import com.sh.hardware.huntingrock.base.BaseFragment;
import com.sh.hardware.huntingrock.conn.CancelCollectShopAsy;
import com.sh.hardware.huntingrock.conn.CollectShopAsy;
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

public class ShopRareFragment extends BaseFragment {

    @BindView(R.id.rv_label_rare)
    RecyclerView rvLabel;

    @BindView(R.id.tv_collect_rare)
    TextView tvCollect;

    @BindView(R.id.iv_img_rare)
    ImageView ivImgRare;

    @BindView(R.id.tv_name_rare)
    TextView tvNameRare;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_collect_num_rare)
    TextView tvCollectNumRare;
    @BindView(R.id.fl_web)
    FrameLayout flLayout;

    /**
     * Created in processingLogic; details() pushes the label list into it and expects it to exist
     * already.
     */
    private LabelAdapter adapter;

    /**
     * Local copy of the favourite state. details() sets it from the server, the request callbacks
     * flip it, and changeCollect compares incoming events against it to drop duplicates.
     */
    private boolean isCollect;

    /**
     * Favourite count shown as "<n>人". It stays 0 until details() loads the server value, then
     * each add, cancel or differing CollectEvent changes it by one.
     */
    private int collectShop=0;

    /**
     * Read from the arguments in requestData(), so it is null until that method runs; both
     * favourite requests send it.
     */
    private String shopId;

    /**
     * Stores the id under "Shop_Id", the key requestData() reads back.
     */
    public static ShopRareFragment newInstance(String id){
        Bundle bundle = new Bundle();
        bundle.putString("Shop_Id",id);
        ShopRareFragment instance = new ShopRareFragment();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected void processingLogic(Bundle bundle) {
        // Horizontal, non-reversed list, so the label chips line up in one scrolling row.
        rvLabel.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        adapter = new LabelAdapter();
        rvLabel.setAdapter(adapter);
    }

    @Override
    protected void requestData() {
        // The same id feeds the web page's query parameter and the favourite requests, so all of
        // them refer to one shop.
        shopId = getArguments().getString("Shop_Id");
        AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(flLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb的父控件，如果父控件为RelativeLayout ， 那么第二参数需要传入RelativeLayout.LayoutParams
                .useDefaultIndicator()// 使用默认进度条
                .createAgentWeb()
                .ready()
                .go("https://www.hardware-app.example/hardware/web/phoneWeb/uncommonCommodity.html?id="+shopId);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_shop_rare;
    }

    @OnClick(R.id.tv_collect_rare)
    void collect(){
        // The branch depends on the button's selected state, not on the field; details() and the
        // callbacks keep the two in step.
        isCollect = tvCollect.isSelected();
        if (SPUtils.isLogin()){
            if (isCollect){
                cancelCollectShop();
            }else {
                collectShop();
            }
        }else {
            Bundle bundle = new Bundle();
            // Passes 3 under "Where_To_Login"; LoginActivity decides what that value means.
            bundle.putInt("Where_To_Login",3);
            startActivity(LoginActivity.class,bundle);
        }
    }

    private void cancelCollectShop() {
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
            public void onRequestSuccess(int flag, RuleData data) {
                tvCollect.setText("收藏");
                isCollect=false;
                tvCollect.setSelected(isCollect);
                // Pre-decrement shows the new value: with 5 favourites, --collectShop gives 4 and
                // the label reads "4人".
                tvCollectNumRare.setText(--collectShop+"人");
                T.showShort(context,data.getDescribe());
                // isCollect is already false when this is posted, so this fragment's own
                // changeCollect sees an equal value and returns, while other subscribers update.
                EventBus.getDefault().post(new CollectEvent(isCollect));
            }

            @Override
            public void onRequestFail(String describe) {
                T.showShort(context,describe);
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
            public void onRequestSuccess(int flag, RuleData data) {
                tvCollect.setText("已收藏");
                // Pre-increment, so a count of 4 becomes 5 and the label shows "5人" at once.
                tvCollectNumRare.setText(++collectShop+"人");
                tvCollect.setSelected(true);
                isCollect=true;
                T.showShort(context,data.getDescribe());
                EventBus.getDefault().post(new CollectEvent(isCollect));
            }

            @Override
            public void onRequestFail(String describe) {
                T.showShort(context,describe);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeCollect(CollectEvent event) {
        boolean collect = event.isCollect();
        // Equal states are skipped. This covers the event the fragment just posted itself and
        // stops the count from moving twice.
        if (collect==isCollect)return;
        tvCollect.setText(collect?"已收藏":"收藏");
        tvCollect.setSelected(collect);
        isCollect=collect;
        // Moves the count by one in the event's direction: from 7, a true event shows "8人" and a
        // false event shows "6人".
        tvCollectNumRare.setText((collect?++collectShop:--collectShop)+"人");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void details(ShopDetails details){
        ShopDetails.ResultBean result = details.getResult();
        ShopDetails.ResultBean.ShopDetailsBean shopDetails = result.getShopDetails();
        ShopDetails.ResultBean.ShopDetailsBean.StorefrontBean storefront = shopDetails.getStorefront();

        List<String> list = new ArrayList<>();
        String label = storefront.getLabel();
        // A comma-separated label such as "a,b" becomes two chips; a label without a comma stays
        // one chip.
        if (label.contains(",")) list.addAll(Arrays.asList(label.split(",")));
        else list.add(label);
        adapter.notifyDataChange(list);
        tvNameRare.setText(shopDetails.getShopName());

        // A shop counts as a favourite only when the text matches "已收藏" exactly, the same text the
        // button shows when selected; any other value means not a favourite.
        isCollect= result.getIsCollect().equals("已收藏");
        tvCollect.setText(isCollect?"已收藏":"收藏");
        tvCollect.setSelected(isCollect);
        // Replaces the local count with the server's value, which discards any earlier local
        // increments.
        collectShop=shopDetails.getCollectShop();
        tvCollectNumRare.setText(collectShop+"人");


        // R.mipmap.img is shown if the logo fails to load; a loaded logo is cropped to a circle.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.img);
        Glide.with(context)
                .load(Conn.Img+storefront.getLogo())
                .apply(options)
                .apply(RequestOptions.bitmapTransform((new CropCircleTransformation())))
                .into(ivImgRare);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check stops a second registration, which EventBus would reject, when onStart runs
        // again after the fragment comes back from the background.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here rather than in onStop means events still reach the fragment while it
        // is stopped, as long as it has not been destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}

/*
 * Shows the signed-in user's profile and routes taps to related screens. requestData and three
 * EventBus subscribers call MineInfoAsy.getUserInfo with this fragment as listener; the start and
 * end callbacks toggle the loading view, and onRequestSuccess fills the views and copies the
 * profile into several local and chat stores. A ChangePersonalView edits the signature and reports
 * back through change, which sends it to the server with a PUT. The status from the last
 * successful load decides what the shop-join row and the identity button do.
 */
package com.sh.hardware.huntingrock.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.activity.HistoryLookActivity;
import com.sh.hardware.huntingrock.activity.JoinInfoActivity;
import com.sh.hardware.huntingrock.activity.MineAddressActivity;
import com.sh.hardware.huntingrock.activity.MineCollectActivity;
import com.sh.hardware.huntingrock.activity.MineInfoActivity;
import com.sh.hardware.huntingrock.activity.MinePublishActivity;
import com.sh.hardware.huntingrock.activity.OtherSettingActivity;
import com.sh.hardware.huntingrock.activity.ShopDetailsActivity;
import com.sh.hardware.huntingrock.activity.SignInActivity;
import com.sh.hardware.huntingrock.base.BaseFragment;
import com.sh.hardware.huntingrock.chat.DemoHelper;
import com.sh.hardware.huntingrock.chat.util.photo.PrefUtils;
import com.sh.hardware.huntingrock.chat.util.photo.UserInfoCacheSvc;
import com.sh.hardware.huntingrock.conn.MineInfoAsy;
import com.sh.hardware.huntingrock.data.ChangeRemarkJson;
import com.sh.hardware.huntingrock.data.MineData;
import com.sh.hardware.huntingrock.data.RuleData;
import com.sh.hardware.huntingrock.event.LoginEvent;
import com.sh.hardware.huntingrock.event.MineReloadEvent;
import com.sh.hardware.huntingrock.event.UpdateUserInfoEvent;
import com.sh.hardware.huntingrock.interfaces.OnChangePersonalListener;
import com.sh.hardware.huntingrock.interfaces.OnRequestHttpListener;
import com.sh.hardware.huntingrock.utils.GsonUtils;
import com.sh.hardware.huntingrock.utils.SPUtils;
import com.sh.hardware.huntingrock.utils.T;
import com.sh.hardware.huntingrock.view.ChangePersonalView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */
public class MineFragment extends BaseFragment implements OnChangePersonalListener, OnRequestHttpListener<MineData> {
    /**
     * 个人头像
     */
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.layout_top)
    RelativeLayout layout_top;
    /**
     * 个人昵称
     */
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    /**
     * 个人账号
     */
    @BindView(R.id.tv_account)
    TextView tvAccount;
    /**
     * 个人签名
     */
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    /**
     * 个人手机号
     */
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * 店铺状态
     */
    @BindView(R.id.btn_identity)
    Button btnIdentity;
    private ChangePersonalView changePersonalView;
    /**
     * Copied from the last successful profile load and 0 until then; 3 blocks join, and 2 enables
     * the shop button and marks join as an existing shop.
     */
    private int status;

    @Override
    public void onStart() {
        super.onStart();
        // Registration happens on every start but unregistration only in onDestroy, so the guard
        // stops repeated onStart calls from registering twice, and reload events still arrive
        // while the fragment is stopped.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void processingLogic(Bundle savedInstanceState) {
        // The editor is created here; edit shows it, and change receives what the user entered.
        changePersonalView = new ChangePersonalView(context);
        changePersonalView.setOnChangePersonalListener(this);
        // The empty listener makes layout_top clickable, so taps on it are consumed here and do
        // not reach views behind it.
        layout_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    protected void requestData() {
        MineInfoAsy.getUserInfo(this);
    }

    /**
     * 编辑个人签名
     */
    @OnClick(R.id.iv_edit)
    void edit() {
        changePersonalView.show(tvAccount);
    }

    /**
     * 完善资料
     */
    @OnClick(R.id.rl_personal)
    void personal() {
        startActivity(MineInfoActivity.class);
    }

    /**
     * 收货地址
     */
    @OnClick(R.id.rl_mine_address)
    void address() {
        startActivity(MineAddressActivity.class);
    }

    /**
     * 我的收藏
     */
    @OnClick(R.id.rl_mine_collect)
    void collect() {
        startActivity(MineCollectActivity.class);
    }

    /**
     * 开店认证
     */
    @OnClick(R.id.rl_shop_join)
    void join() {
        // For example, status 3 only shows a toast; status 2 opens JoinInfoActivity with Is_Shop
        // true; any other value, including 0 before the profile loads, opens it with Is_Shop
        // false.
        if (status == 3) {
            T.showShort(context, "店铺审核中");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("Is_Shop", status == 2);
        startActivity(JoinInfoActivity.class, bundle);
    }

    /**
     * 我的商店
     */
    @OnClick(R.id.btn_identity)
    void mineShop() {
        // Does nothing for any status other than 2; the shop id comes from SPUtils rather than
        // from the profile response.
        if (status == 2) {
            Bundle bundle = new Bundle();
            bundle.putString("Shop_Id", SPUtils.getShopId());
            startActivity(ShopDetailsActivity.class, bundle);
        }
    }

    /**
     * 我的发布
     */
    @OnClick(R.id.rl_mine_publish)
    void publish() {
        startActivity(MinePublishActivity.class);
    }

    /**
     * 我要签到
     */
    @OnClick(R.id.iv_sign)
    void sign() {
        startActivity(SignInActivity.class);
    }

    /**
     * 历史浏览
     */
    @OnClick(R.id.rl_history)
    void history() {
        startActivity(HistoryLookActivity.class);
    }

    /**
     * 其他设置
     */
    @OnClick(R.id.iv_setting)
    void setting() {
        startActivity(OtherSettingActivity.class);
    }

    /**
     * s is final so the callback can put it into tvRemark, which changes only after the server
     * answers with flag success.
     */
    @Override
    public void change(final String s) {
        OkHttpUtils.put()
                .url(Conn.Service + "myController/updateUserSignature")
                .requestBody(new Gson().toJson(new ChangeRemarkJson(
                        SPUtils.getUid(),
                        s
                )))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        T.showShort(context, "修改签名失败，请稍后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A null parse or any flag other than success gives the same failure toast
                        // as a network error.
                        RuleData data = GsonUtils.parseJSON(response, RuleData.class);
                        if (data != null) {
                            if (data.getFlag().equals("success")) {
                                T.showShort(context, data.getDescribe());
                                tvRemark.setText(s);
                            } else {
                                T.showShort(context, "修改签名失败，请稍后重试");
                            }
                        } else {
                            T.showShort(context, "修改签名失败，请稍后重试");
                        }
                    }
                });
    }

    @Override
    public void onRequestStart() {
        showLoadingView();
    }

    @Override
    public void onRequestEnd() {
        hideLoadingView();
    }

    @Override
    public void onRequestSuccess(int responseCode, MineData data) {
        // Stored first; join and mineShop read this value on later taps.
        status = data.getStatus();
        // The URL is Conn.Img with the returned image path appended; the circle crop shapes the
        // loaded image, and the camera drawable is shown if loading fails.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.camera);
        Glide.with(context)
                .load(Conn.Img + data.getImg())
                .apply(options)
                .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                .into(ivHead);
        // Seeds the signature editor with the current remark, so editing starts from it.
        changePersonalView.setData(data.getRemark());

        // The same image path, nickname and phone are written to several stores in turn: SPUtils,
        // the chat helper's profile manager and current user name, PrefUtils, and the user-info
        // cache keyed by phone, where the phone also serves as the chat id.
        SPUtils.saveHead(data.getImg());
        tvNickname.setText(data.getNickname());
        tvRemark.setText(data.getRemark());
        tvPhone.setText(data.getPhone());
        btnIdentity.setText(data.getAccount());
        tvAccount.setText(data.getIdentity());

        DemoHelper.getInstance()
                .getUserProfileManager()
                .setCurrentUserNick(data.getNickname());

        DemoHelper.getInstance()
                .getUserProfileManager()
                .setCurrentUserAvatar(data.getImg());

        DemoHelper.getInstance()
                .setCurrentUserName(data.getNickname());

        PrefUtils.setUserName(data.getNickname());
        PrefUtils.setUserPic(data.getImg());
        PrefUtils.setUserChatId(data.getPhone());

        UserInfoCacheSvc.createOrUpdate(data.getPhone(), data.getNickname(), data.getImg());
    }

    @Override
    public void onRequestFail(String text) {

    }

    /**
     * Each of these three subscribers repeats the requestData call, so an info update, a new login
     * or a reload event all refresh the whole page the same way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUser(UpdateUserInfoEvent event) {
        MineInfoAsy.getUserInfo(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reLogin(LoginEvent event) {
        MineInfoAsy.getUserInfo(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reLoad(MineReloadEvent event) {
        MineInfoAsy.getUserInfo(this);
    }
}

/*
 * Shows the user's profile: avatar, nickname, sex, birthday, account and a tag list of attentions.
 * requestData, and each UpdateUserInfoEvent, call MineInfoAsy.getUserInfo with this activity as
 * the listener. Results come back through onRequestStart, onRequestSuccess, onRequestFail and
 * onRequestEnd, where start and end toggle the loading view. onRequestSuccess stores status, which
 * decides whether tapping the account line opens LookJoinInfoActivity. EventBus registration lasts
 * from onStart to onDestroy, so an update event posted while another screen is on top still
 * refetches the profile.
 */
package com.sh.hardware.huntingrock.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.base.BaseToolbarActivity;
import com.sh.hardware.huntingrock.conn.MineInfoAsy;
import com.sh.hardware.huntingrock.data.MineData;
import com.sh.hardware.huntingrock.event.UpdateUserInfoEvent;
import com.sh.hardware.huntingrock.interfaces.OnRequestHttpListener;
import com.sh.hardware.huntingrock.utils.T;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineInfoActivity extends BaseToolbarActivity implements OnRequestHttpListener<MineData> {
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.tfl_attention)
    TagFlowLayout tflAttention;
    /**
     * Account status from the last successful fetch; it starts at 0, so the account line does
     * nothing until data arrives with status 2.
     */
    private int status;

    @OnClick(R.id.fl_toolbar_right)
    void edit() {
        startActivity(RegisterInfoActivity.class);
    }

    /**
     * 接收用户信息更新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUser(UpdateUserInfoEvent event) {
        // Refetches from the server rather than reading fields from the event.
        MineInfoAsy.getUserInfo(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @OnClick(R.id.tv_identity)
    void identity() {
        // Only status 2 opens the join info; any other value ignores the tap.
        if (status == 2) {//查看加盟信息
            startActivity(LookJoinInfoActivity.class);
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
    public void processingLogic(Bundle savedInstanceState) {
        setToolBarTitle("个人资料");
        setToolBarRight("");
    }

    @Override
    protected void requestData() {
        MineInfoAsy.getUserInfo(this);
    }

    @Override
    public int layoutID() {
        return R.layout.activity_mine_info;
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
    public void onRequestSuccess(int what, MineData data) {
        status = data.getStatus();
        // If loading fails, the camera drawable is shown instead; the URL is Conn.Img with the
        // returned image path appended, and the image is cropped to a circle.
        RequestOptions requestOptions = new RequestOptions().error(R.mipmap.camera);
        Glide.with(context)
                .load(Conn.Img + data.getImg())
                .apply(requestOptions)
                .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                .into(ivHead);
        tvName.setText(data.getNickname());
        tvSex.setText(data.getSex());
        tvBirthday.setText(data.getBirthday());
        tvIdentity.setText(data.getAccount());
        // Attention is comma-separated: "a,b" gives two tags, "a" one tag, and "" clears the
        // layout; "a," gives only "a" because split drops trailing empty parts.
        if (data.getAttention().contains(",")) {
            List<String> attentions = Arrays.asList(data.getAttention().split(","));
            tflAttention.setAdapter(new TagAdapter<String>(attentions) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Each tag inflates its own item view and passes it to
                    // ScreenAdapterTools.loadView so that it is adapted to the screen like the
                    // rest of the layout.
                    View v = LayoutInflater.from(context).inflate(R.layout.item_attention_business, parent, false);
                    ScreenAdapterTools.getInstance().loadView((ViewGroup) v);
                    TextView tv= v.findViewById(R.id.tv_name);
                    tv.setText(s);
                    return v;
                }
            });
        } else if(!data.getAttention().equals("")){
            List<String> attentions = new ArrayList<>();
            attentions.add(data.getAttention());
            tflAttention.setAdapter(new TagAdapter<String>(attentions) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    View v = LayoutInflater.from(context).inflate(R.layout.item_attention_business, parent, false);
                    ScreenAdapterTools.getInstance().loadView((ViewGroup) v);
                    TextView tv= v.findViewById(R.id.tv_name);
                    tv.setText(s);
                    return v;
                }
            });
        } else {
            // With no attentions, the old tags are removed so that a refresh does not leave
            // earlier tags on screen.
            tflAttention.removeAllViews();
        }
    }

    @Override
    public void onRequestFail(String errorInfo) {
        // The error text from the request is shown unchanged.
        T.showShort(context, errorInfo);
    }
}

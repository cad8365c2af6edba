/*
 * Runs a message thread about one purchase request, for either the shop that answers or the buyer
 * who posted it. requestData puts a header card built from the passed AskToBuyData at the top of
 * the list. A shop user then loads its own messages. A buyer first loads the shops that replied
 * and picks one through a dropdown popup. The shared shopId decides which conversation is loaded
 * and where sent messages go. AskBuyLeaveNoteHttp reports back through the listener methods, and
 * each of them stops the refresh spinner.
 */
package com.sh.hardware.huntingrock.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.adapter.LeaveNoteAdapter;
import com.sh.hardware.huntingrock.base.BaseToolbarActivity;
import com.sh.hardware.huntingrock.data.AskToBuyData;
import com.sh.hardware.huntingrock.data.BaseData;
import com.sh.hardware.huntingrock.data.ChooseShopData;
import com.sh.hardware.huntingrock.data.LeaveSendData;
import com.sh.hardware.huntingrock.data.LeaveTopData;
import com.sh.hardware.huntingrock.http.AskBuyLeaveNoteHttp;
import com.sh.hardware.huntingrock.interfaces.AskByNoteResultListener;
import com.sh.hardware.huntingrock.interfaces.OnShopSelectListener;
import com.sh.hardware.huntingrock.utils.SPUtils;
import com.sh.hardware.huntingrock.utils.T;
import com.sh.hardware.huntingrock.view.ChooseShopPopView;
import com.sh.hardware.huntingrock.view.InputMethodLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 求购留言
 */

public class AskBuyLeaveNoteActivity extends BaseToolbarActivity implements InputMethodLayout.onKeyboardsChangeListener, OnShopSelectListener, AskByNoteResultListener, OnRefreshListener {

    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.et_send)
    EditText etSend;
    @BindView(R.id.swipe_target)
    RecyclerView rvLeave;
    @BindView(R.id.rl_bottom)
    InputMethodLayout layout;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.iv_three)
    ImageView ivThree;
    @BindView(R.id.v_line)
    View toolbar;
    @BindView(R.id.v_bg)
    View bg;
    @BindView(R.id.swipe_layout)
    SwipeToLoadLayout swipeToLoadLayout;

    private LeaveNoteAdapter adapter;
    private ChooseShopPopView shopPopView;
    private AskBuyLeaveNoteHttp http;
    private String askbuyId;
    /**
     * Empty string means no shop is selected yet. send and title use it to block actions until a
     * shop is known.
     */
    private String shopId = "";
    /**
     * True when the viewer is the shop side, taken from the request data. In that case shopId is
     * the logged-in shop's id and the shop dropdown is never used.
     */
    private boolean isShop;
    private LinearLayoutManager layoutManager;

    @Override
    public int layoutID() {
        return R.layout.activity_ask_buy_leave_note;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setToolBarTitle(getString(R.string.ask_buy_leave));
        swipeToLoadLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is enabled, and it reloads everything through requestData.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        layout.setOnkeyboarddStateListener(this);
        layoutManager = new LinearLayoutManager(context);
        rvLeave.setLayoutManager(layoutManager);
        adapter = new LeaveNoteAdapter();
        rvLeave.setAdapter(adapter);
        shopPopView = new ChooseShopPopView(context, this);
        // Undoes what title() does when the popup opens: hides the dim background and turns the
        // arrow back to 0 degrees.
        shopPopView.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                bg.setVisibility(View.GONE);
                ivThree.animate().rotation(0).setDuration(200).start();
            }
        });
        http = new AskBuyLeaveNoteHttp(this, this);
    }

    @Override
    protected void requestData() {
        // The bundle must hold a "Publish_Data" AskToBuyData; if it is missing, data is null and
        // the next line throws.
        AskToBuyData data = (AskToBuyData) getBundle().getSerializable("Publish_Data");
        List<BaseData> baseData = new ArrayList<>();
        LeaveTopData topData = new LeaveTopData(data.getGoods_gps(),
                data.getGoods_name(),
                data.getGoods_model(),
                data.getPhone(),
                data.getNumber(),
                data.getDate(),
                data.getDes(),
                data.getImages(),
                data.getOem());
        // The header card is for display only inside this screen.
        topData.setCanClick(false);
        baseData.add(topData);
        adapter.notifyDataChange(baseData);
        askbuyId = data.getId();
        isShop = data.isShop();
        if (data.isShop()) {
            shopId = SPUtils.getShopId();
            // A shop sees only its own conversation, so the message list is fetched at once.
            http.getAskMessage(isShop, askbuyId, shopId);
        } else {
            // A buyer must first learn which shops replied; askAllShop then chooses one and loads
            // its messages.
            http.getAskAllShop(askbuyId);
        }
    }

    @OnClick(R.id.tv_send)
    void send() {
        // Sending needs a conversation partner: either the viewer is the shop, or a buyer has a
        // selected shop.
        if (isShop || !shopId.equals("")) {
            String content = etSend.getText().toString();
            // Whitespace-only input is rejected, but the untrimmed text is what gets sent.
            if (content.trim().length() == 0) {
                T.showShort(context, "请输入内容");
            } else {
                http.sendMessage(content, askbuyId, shopId, isShop);
            }
        } else {
            T.showShort(context, "还没有商家回复");
        }
    }

    @Override
    public void onKeyBoardStateChange(int state) {
        if (state == InputMethodLayout.KEYBOARD_STATE_SHOW) {
            // The last item is the newest message. With only the header present the count is 1, so
            // this scrolls to position 0.
            layoutManager.smoothScrollToPosition(rvLeave, null, adapter.getItemCount() - 1);
        }
    }

    @Override
    public void onShopSelect(ChooseShopData data) {
        // Switching shops reloads the thread for the new shopId and shows that shop's name as the
        // title.
        shopPopView.dismiss();
        tvToolbarTitle.setText(data.getName());
        shopId = data.getShopId();
        http.getAskMessage(isShop, askbuyId, shopId);
    }

    @OnClick(R.id.rl_title)
    void title() {
        // The dropdown opens only for a buyer after askAllShop has set a shop.
        if (!isShop && !shopId.equals("")) {
            ivThree.animate().rotation(90).setDuration(200).start();
            shopPopView.showAsDropDown(toolbar);
            bg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void askAllShop(List<ChooseShopData> data) {
        // An empty popup means this is the first load. The first shop becomes current, so with
        // shops [A, B] the title becomes A and A's messages load. On a refresh the current shop is
        // kept and only the list is replaced.
        if (shopPopView.isEmpty()) {
            if (data.size() > 0) {
                ChooseShopData first = data.get(0);
                setToolBarTitle(first.getName());
                shopPopView.setData(first.getName(), data);
                shopId = first.getShopId();
                http.getAskMessage(isShop, askbuyId, shopId);
            } else {
                // No shop has replied, so only the spinner is stopped and shopId stays empty.
                refreshOrLoadMoreStop(swipeToLoadLayout);
            }
        } else {
            if (data.size() > 0) {
                shopPopView.setData(data);
                http.getAskMessage(isShop, askbuyId, shopId);
            } else {
                refreshOrLoadMoreStop(swipeToLoadLayout);
            }
        }
    }

    @Override
    public void askMessage(List<BaseData> data) {
        // Messages are added after the header card that requestData placed first.
        adapter.addMessage(data);
        refreshOrLoadMoreStop(swipeToLoadLayout);
    }

    @Override
    public void addMessageSuccess(String msg) {
        List<BaseData> data = new ArrayList<>();
        // The sent message is shown locally with the user's avatar, not by fetching the thread
        // again.
        data.add(new LeaveSendData(SPUtils.getHead(), msg));
        adapter.notifyDataChange(data, true);
        etSend.setText("");
        layoutManager.smoothScrollToPosition(rvLeave, null, adapter.getItemCount() - 1);
    }

    @Override
    public void error() {
        refreshOrLoadMoreStop(swipeToLoadLayout);
    }

    @Override
    public void onRefresh() {
        requestData();
    }
}

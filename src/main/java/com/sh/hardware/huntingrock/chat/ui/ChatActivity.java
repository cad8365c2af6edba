/*
 * Chat screen with one partner. The partner id comes from the launch extras, and the conversation
 * with that id fills a simple text list. Sending a non-empty message rebuilds the list from the
 * conversation.
 */
package com.sh.hardware.huntingrock.chat.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.base.BaseToolbarActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 和商家聊天：与 userId 的会话，发送文字消息
 */
public class ChatActivity extends BaseToolbarActivity {
    @BindView(R.id.lv_chat)
    ListView lvChat;
    @BindView(R.id.et_message)
    EditText etMessage;

    private String userId;
    private EMConversation conversation;
    private ArrayAdapter<String> adapter;

    @Override
    public int layoutID() {
        return R.layout.activity_chat;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        // Missing extras give an empty bundle, so a launch without userId leaves userId null.
        userId = getBundle().getString("userId");
        setToolBarTitle(userId);
        conversation = EMClient.getInstance().chatManager().getConversation(userId);
        // The adapter starts empty, and requestData, which BaseActivity runs right after this
        // method, fills it.
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        lvChat.setAdapter(adapter);
    }

    @Override
    protected void requestData() {
        List<String> texts = new ArrayList<>();
        for (EMMessage message : conversation.getAllMessages()) {
            // Messages from the partner are labelled with the partner's id and all others with 我;
            // for example, "hi" from partner u1 shows as "u1：hi".
            String who = userId.equals(message.getFrom()) ? userId : "我";
            texts.add(who + "：" + message.getBody().getMessage());
        }
        adapter.clear();
        adapter.addAll(texts);
    }

    @OnClick(R.id.btn_send)
    void send() {
        String text = etMessage.getText().toString().trim();
        // Whitespace-only input trims to empty and is not sent.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage(text, userId));
        etMessage.setText("");
        requestData();
    }
}

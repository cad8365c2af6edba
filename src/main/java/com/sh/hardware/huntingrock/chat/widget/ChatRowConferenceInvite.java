/*
 * Chat row shown for a conference invite message.
 */
package com.sh.hardware.huntingrock.chat.widget;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * 会议邀请消息
 */
public class ChatRowConferenceInvite extends EaseChatRow {

    public ChatRowConferenceInvite(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onFindViewById() {
        // Builds its content in code instead of finding views in a layout: a single text view with
        // a fixed label, added to the row.
        TextView tvContent = new TextView(context);
        tvContent.setText("会议邀请：点击加入");
        addView(tvContent);
    }
}

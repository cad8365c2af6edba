/*
 * Chat row shown for a voice call message.
 */
package com.sh.hardware.huntingrock.chat.widget;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * 语音通话消息
 */
public class ChatRowVoiceCall extends EaseChatRow {

    public ChatRowVoiceCall(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onFindViewById() {
        // Builds its content in code: a single text view with a fixed label, added to the row
        // instead of being found in a layout.
        TextView tvContent = new TextView(context);
        tvContent.setText("语音通话");
        addView(tvContent);
    }
}

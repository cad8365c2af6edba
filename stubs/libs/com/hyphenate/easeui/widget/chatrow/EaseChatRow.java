// Stand-in for com.hyphenate.easeui.widget.chatrow.EaseChatRow (EaseUI), written for this app's
// chat rows: a LinearLayout showing one message. The constructor calls onFindViewById(), where a
// subclass builds its views.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.hyphenate.chat.EMMessage;

public abstract class EaseChatRow extends LinearLayout {

    protected final Context context;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        setOrientation(VERTICAL);
        onFindViewById();
    }

    /** Finds the row's child views. */
    protected void onFindViewById() {
    }
}

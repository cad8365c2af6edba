// Stand-in for com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter (EaseUI), written for this
// app's presenters: onCreateChatRow() makes the row; onBubbleClick(message) handles a click on it.
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public abstract class EaseChatRowPresenter {

    protected abstract EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter);

    public void onBubbleClick(EMMessage message) {
    }
}

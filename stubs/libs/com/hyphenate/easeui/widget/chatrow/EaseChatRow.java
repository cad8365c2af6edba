// Stand-in for com.hyphenate.easeui.widget.chatrow.EaseChatRow (EaseUI), written for this app's
// chat rows: a LinearLayout showing one message. The constructor calls onInflateView() then
// onFindViewById(); setUpView() stores the message and calls onSetUpView(); updateView() calls
// onViewUpdate(). Subclasses override the hooks they need.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.hyphenate.chat.EMMessage;

public abstract class EaseChatRow extends LinearLayout {

    protected final LayoutInflater inflater;
    protected final Context context;
    protected final BaseAdapter adapter;
    protected EMMessage message;
    protected int position;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        this.inflater = LayoutInflater.from(context);
        setOrientation(VERTICAL);
        onInflateView();
        onFindViewById();
    }

    /** Shows the given message at the given position. */
    public void setUpView(EMMessage message, int position) {
        this.message = message;
        this.position = position;
        onSetUpView();
    }

    /** Refreshes the row after the message changed. */
    public void updateView(EMMessage msg) {
        onViewUpdate(msg);
    }

    public EMMessage getMessage() {
        return message;
    }

    /** Inflates the row's layout into this view. */
    protected void onInflateView() {
    }

    /** Finds the row's child views. */
    protected void onFindViewById() {
    }

    /** Fills the views from {@link #message}. */
    protected void onSetUpView() {
    }

    /** Updates the views after the message changed. */
    protected void onViewUpdate(EMMessage msg) {
    }
}

/*
 * Shows welcome pages as a list of image entries and reports a tap on the final page to an
 * optional listener; taps on the other pages do nothing.
 */
package com.sh.hardware.huntingrock.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.base.BaseRecyclerViewAdapter;
import com.sh.hardware.huntingrock.base.BaseViewHolder;
import com.sh.hardware.huntingrock.interfaces.OnWelcomeLastClickListener;

/**
 * 欢迎页图片，点最后一页进入首页
 */
public class WelcomeAdapter extends BaseRecyclerViewAdapter<String, WelcomeAdapter.WelcomeHolder> {
    /**
     * May stay null, in which case a tap on the last page does nothing.
     */
    private OnWelcomeLastClickListener listener;

    public void setOnWelcomeLastClickListener(OnWelcomeLastClickListener listener) {
        this.listener = listener;
    }

    @Override
    public WelcomeHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new WelcomeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_welcome, parent, false));
    }

    @Override
    public void onBindHolder(WelcomeHolder holder, final int position) {
        holder.setData(list.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when the row was bound: with four pages only index 3
                // fires the callback.
                if (position == list.size() - 1 && listener != null) {
                    listener.onLastClick();
                }
            }
        });
    }

    class WelcomeHolder extends BaseViewHolder<String> {
        @BindView(R.id.iv_welcome)
        ImageView ivWelcome;

        WelcomeHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(String data) {
            // Each string entry must parse as an integer resource id; non-numeric text makes
            // parseInt throw NumberFormatException.
            ivWelcome.setImageResource(Integer.parseInt(data));
        }
    }
}

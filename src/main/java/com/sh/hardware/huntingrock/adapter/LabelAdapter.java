/*
 * Shows a list of strings as tags, one item_label row per string. IndexAdapter and ShopHomeAdapter
 * each nest one of these inside their goods cards and refill it on every bind.
 */
package com.sh.hardware.huntingrock.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.base.BaseRecyclerViewAdapter;
import com.sh.hardware.huntingrock.base.BaseViewHolder;

/**
 * 横向的标签列表（商家标签等）
 */
public class LabelAdapter extends BaseRecyclerViewAdapter<String, LabelAdapter.LabelHolder> {

    @Override
    public LabelHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new LabelHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_label, parent, false));
    }

    @Override
    public void onBindHolder(LabelHolder holder, int position) {
        // Each position maps directly to one string in the list.
        holder.setData(list.get(position));
    }

    static class LabelHolder extends BaseViewHolder<String> {
        @BindView(R.id.tv_label)
        TextView tvLabel;

        LabelHolder(View view) {
            super(view);
        }

        @Override
        public void setData(String data) {
            tvLabel.setText(data);
            // An empty or null label stays in the list, but its view is GONE so it takes no space.
            // Setting VISIBLE otherwise undoes a hide left over from a recycled row.
            tvLabel.setVisibility(TextUtils.isEmpty(data) ? View.GONE : View.VISIBLE);
        }
    }
}

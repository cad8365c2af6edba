/*
 * Lists past search keywords, one item_search_history row per IndexSearchHistoryData. The adapter
 * is abstract: whoever creates it supplies onHistoryClick, which receives the name of the row the
 * user taps. The click handling lives in onBindHolder, and the holder only puts the name into its
 * text view.
 */
package com.sh.hardware.huntingrock.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.base.BaseRecyclerViewAdapter;
import com.sh.hardware.huntingrock.base.BaseViewHolder;
import com.sh.hardware.huntingrock.data.IndexSearchHistoryData;

/**
 * 搜索记录列表，点击一条记录交给 onHistoryClick 再次搜索
 */
public abstract class IndexSearchHistoryAdapter extends BaseRecyclerViewAdapter<IndexSearchHistoryData, IndexSearchHistoryAdapter.HistoryHolder> {

    /**
     * Receives the tapped item's name as the keyword.
     */
    public abstract void onHistoryClick(String keyword);

    @Override
    public void onBindHolder(HistoryHolder holder, int position) {
        final IndexSearchHistoryData data = list.get(position);
        holder.setData(data);
        // The listener is attached here rather than in the holder so that it can call the
        // adapter's onHistoryClick. Re-attaching it on each bind makes a recycled row report the
        // item it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHistoryClick(data.getName());
            }
        });
    }

    @Override
    public HistoryHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new HistoryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_history, parent, false));
    }

    static class HistoryHolder extends BaseViewHolder<IndexSearchHistoryData> {
        @BindView(R.id.tv_name)
        TextView tvName;

        public HistoryHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(IndexSearchHistoryData data) {
            // Shows the same name that a tap passes on to onHistoryClick.
            tvName.setText(data.getName());
        }
    }
}

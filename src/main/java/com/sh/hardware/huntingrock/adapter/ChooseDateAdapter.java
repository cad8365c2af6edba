/*
 * Lists validity-period options and reports a tapped item through OnDateChangeListener. Each bind
 * replaces the row's click listener with one that captures the data at that position, so a
 * recycled row always reports the item it currently shows. Taps do nothing until a listener is
 * registered, and the listener field is read at tap time, so it can be set or replaced after the
 * list is shown.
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
import com.sh.hardware.huntingrock.data.ChooseDateData;
import com.sh.hardware.huntingrock.interfaces.OnDateChangeListener;

/**
 * 求购有效期列表：点一项即回调
 */
public class ChooseDateAdapter extends BaseRecyclerViewAdapter<ChooseDateData, ChooseDateAdapter.ChooseDateHolder> {
    private OnDateChangeListener listener;

    public void setOnDateChangeListener(OnDateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public ChooseDateHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context, so this adapter does not depend on its own context
        // field.
        return new ChooseDateHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_date, parent, false));
    }

    @Override
    public void onBindHolder(ChooseDateHolder holder, int position) {
        final ChooseDateData data = list.get(position);
        holder.setData(data);
        // A new listener is set on every bind so that the captured data always matches the row's
        // current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, the tap is ignored.
                if (listener != null) {
                    listener.onChange(data);
                }
            }
        });
    }

    /**
     * Static because it needs nothing from the adapter; click handling stays in onBindHolder().
     */
    static class ChooseDateHolder extends BaseViewHolder<ChooseDateData> {
        @BindView(R.id.tv_name)
        TextView tvName;

        ChooseDateHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(ChooseDateData data) {
            tvName.setText(data.getName());
        }
    }
}

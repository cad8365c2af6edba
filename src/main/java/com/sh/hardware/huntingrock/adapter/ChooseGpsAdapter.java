/*
 * Shows a single-choice list of AttentionBusinessData names. Tapping a row marks that item as the
 * only chosen one, redraws the whole list and passes the item to an optional OnGpsChangeListener.
 * The chosen state lives in each data object's choose flag, and the holder reads that flag to
 * colour the name.
 */
package com.sh.hardware.huntingrock.adapter;

import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.base.BaseRecyclerViewAdapter;
import com.sh.hardware.huntingrock.base.BaseViewHolder;
import com.sh.hardware.huntingrock.data.AttentionBusinessData;
import com.sh.hardware.huntingrock.interfaces.OnGpsChangeListener;

/**
 * 单选列表（行业分类等）：点一项即选中它并回调
 */
public class ChooseGpsAdapter extends BaseRecyclerViewAdapter<AttentionBusinessData, ChooseGpsAdapter.ChooseGpsHolder> {
    /**
     * Optional; when it is null a tap still moves the selection but reports nothing.
     */
    private OnGpsChangeListener listener;

    public void setOnGpsChangeListener(OnGpsChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public ChooseGpsHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ChooseGpsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_gps, parent, false));
    }

    @Override
    public void onBindHolder(ChooseGpsHolder holder, int position) {
        final AttentionBusinessData data = list.get(position);
        holder.setData(data);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reference comparison marks the tapped object chosen and clears every other
                // entry. For example, tapping the third of four rows leaves the flags false,
                // false, true, false.
                for (AttentionBusinessData item : list) {
                    item.setChoose(item == data);
                }
                // A full refresh is needed because the previously chosen row, wherever it sits,
                // must also be redrawn without the highlight.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onChange(data);
                }
            }
        });
    }

    static class ChooseGpsHolder extends BaseViewHolder<AttentionBusinessData> {
        @BindView(R.id.tv_name)
        TextView tvName;

        ChooseGpsHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(AttentionBusinessData data) {
            tvName.setText(data.getName());
            // Chosen rows use the primary colour and the rest use a fixed colour value, so the
            // flag must be set before binding.
            tvName.setTextColor(data.isChoose() ? ContextCompat.getColor(context, R.color.colorPrimary) : 0xFF333333);
        }
    }
}

/*
 * Lists point records, each showing a title, a creation time and a signed point change, all filled
 * by the holder from the base adapter's list.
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
import com.sh.hardware.huntingrock.data.GradeData;

/**
 * 积分明细
 */
public class GradeAdapter extends BaseRecyclerViewAdapter<GradeData, GradeAdapter.GradeHolder> {
    @Override
    public void onBindHolder(GradeHolder holder, int position) {
        holder.setData(list.get(position));
    }

    @Override
    public GradeHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new GradeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grade, parent, false));
    }

    static class GradeHolder extends BaseViewHolder<GradeData> {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_integral)
        TextView tvIntegral;

        public GradeHolder(View view) {
            super(view);
        }

        @Override
        public void setData(GradeData data) {
            tvTitle.setText(data.getTitle());
            // A null creation date becomes an empty string so the replace below cannot throw.
            String date = data.getCreatDate() == null ? "" : data.getCreatDate();
            // Each T is replaced by a space, turning a value written as date T time into date then
            // time.
            tvTime.setText(date.replace("T", " "));
            // Only positive values get an explicit plus sign. For example, 5 shows +5, -3 shows -3
            // and 0 shows 0.
            tvIntegral.setText(data.getIntegral() > 0 ? "+" + data.getIntegral() : String.valueOf(data.getIntegral()));
        }
    }
}

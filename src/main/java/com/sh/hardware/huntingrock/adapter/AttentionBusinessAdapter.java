/*
 * Shows industries as toggleable tags and reports which ones are chosen. Each holder remembers the
 * item it last displayed; tapping its name flips that item's choose flag in the adapter's list and
 * rebinds only that row, which recolors it. getSelect() and getChoose() read the flags back from
 * the list in list order, so the choices live in the data items rather than in the views.
 */
package com.sh.hardware.huntingrock.adapter;

import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.base.BaseRecyclerViewAdapter;
import com.sh.hardware.huntingrock.base.BaseViewHolder;
import com.sh.hardware.huntingrock.data.AttentionBusinessData;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注行业：点击选中或取消
 */
public class AttentionBusinessAdapter extends BaseRecyclerViewAdapter<AttentionBusinessData, AttentionBusinessAdapter.AttentionBusinessHolder> {

    @Override
    public AttentionBusinessHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new AttentionBusinessHolder(LayoutInflater.from(context).inflate(R.layout.item_attention_business, parent, false));
    }

    @Override
    public void onBindHolder(AttentionBusinessHolder holder, int position) {
        holder.setData(list.get(position));
    }

    /**
     * 选中的行业名称
     */
    public List<String> getSelect() {
        List<String> select = new ArrayList<>();
        for (AttentionBusinessData data : list) {
            if (data.isChoose()) {
                select.add(data.getName());
            }
        }
        return select;
    }

    /**
     * 选中的行业名称，逗号分隔
     */
    public String getChoose() {
        StringBuilder builder = new StringBuilder();
        for (String name : getSelect()) {
            // Commas go only between names, so the names A and B give "A,B", and no selection
            // gives an empty string.
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(name);
        }
        return builder.toString();
    }

    /**
     * Not static, because it uses the adapter's context and notifyItemChanged.
     */
    class AttentionBusinessHolder extends BaseViewHolder<AttentionBusinessData> {
        @BindView(R.id.tv_name)
        TextView tvName;
        /**
         * The item last passed to setData(); choose() flips this object, so the change lands in
         * the adapter's list.
         */
        private AttentionBusinessData data;

        AttentionBusinessHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(AttentionBusinessData data) {
            this.data = data;
            tvName.setText(data.getName());
            tvName.setSelected(data.isChoose());
            // Chosen rows get white text on colorPrimary; the others get the fixed color
            // 0xFF333333 on color_df.
            tvName.setTextColor(data.isChoose() ? ContextCompat.getColor(context, R.color.white) : 0xFF333333);
            tvName.setBackgroundColor(ContextCompat.getColor(context, data.isChoose() ? R.color.colorPrimary : R.color.color_df));
        }

        @OnClick(R.id.tv_name)
        void choose() {
            data.setChoose(!data.isChoose());
            // Rebinding only this row makes setData() repaint it with the new flag.
            notifyItemChanged(getAdapterPosition());
        }
    }
}

/*
 * Renders a mixed list in which each AttentionInfoData's type code decides both how the row looks
 * and where a tap leads. setData picks the heading, sets the description and toggles the icon's
 * selected state per type. It then installs a click handler that starts GoodsDetailsActivity or
 * BusinessNewsActivity with the item's id under a key specific to the type. onCreateHolder
 * inflates item_attention, and onBindHolder passes the entry at the position to setData.
 */
package com.sh.hardware.huntingrock.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.activity.BusinessNewsActivity;
import com.sh.hardware.huntingrock.activity.GoodsDetailsActivity;
import com.sh.hardware.huntingrock.base.BaseActivity;
import com.sh.hardware.huntingrock.base.BaseRecyclerViewAdapter;
import com.sh.hardware.huntingrock.base.BaseViewHolder;
import com.sh.hardware.huntingrock.data.AttentionInfoData;

public class AttentionInfoAdapter extends BaseRecyclerViewAdapter<AttentionInfoData, AttentionInfoAdapter.AttentionHolder> {


    @Override
    public AttentionHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new AttentionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attention, parent, false));
    }

    @Override
    public void onBindHolder(AttentionHolder holder, int position) {
            holder.setData(list.get(position));
    }

    static class AttentionHolder extends BaseViewHolder<AttentionInfoData> {
        @BindView(R.id.tv_tips)
        TextView tvTips;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.tv_look)
        TextView tvLook;
        @BindView(R.id.iv_img)
        ImageView ivImg;

        public AttentionHolder(View item) {
            super(item);
        }

        @Override
        public void setData(final AttentionInfoData data) {
            // A type matching neither case sets none of the texts or the icon state, so the row
            // keeps what its views already held.
            switch (data.getType()) {
                // goods info
                case 36866:
                    tvTips.setText(data.getTitle());
                    // For the first code the heading is the item's own title and the icon is
                    // unselected. For the second code the heading is a fixed label and the icon is
                    // selected.
                    ivImg.setSelected(false);
                    tvDes.setText(data.getInfo());
                    break;
                // industry news
                case 36867:
                    tvTips.setText("行业新闻");
                    ivImg.setSelected(true);
                    tvDes.setText(data.getInfo());
                    break;
            }

            // A new listener is set on each bind, so a recycled row opens the item it now shows. A
            // type matching neither case makes the tap do nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (data.getType()) {
                        case 36866:
                            Bundle bundle = new Bundle();
                            // The details screen receives only the id, under "Goods_Id", while the
                            // news branch below uses "News_Id". Both branches require the holder's
                            // context to be a BaseActivity.
                            bundle.putString("Goods_Id", data.getId());
                            ((BaseActivity) context).startActivity(GoodsDetailsActivity.class, bundle);
                            break;
                        case 36867:
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("News_Id", data.getId());
                            ((BaseActivity) context).startActivity(BusinessNewsActivity.class, bundle1);
                            break;
                    }
                }
            });
        }
    }
}

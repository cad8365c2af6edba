/*
 * Lists collected or browsed goods, each row showing an image, name, introduction, price and date,
 * and opens GoodsDetailsActivity for the tapped item. The adapter only inflates item_collect_goods
 * and hands the entry at each position to its holder. The holder fills the views and installs a
 * fresh click handler on every bind.
 */
package com.sh.hardware.huntingrock.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.activity.GoodsDetailsActivity;
import com.sh.hardware.huntingrock.base.BaseActivity;
import com.sh.hardware.huntingrock.base.BaseRecyclerViewAdapter;
import com.sh.hardware.huntingrock.base.BaseViewHolder;
import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.data.CollectGoodsData;

/**
 * 收藏、浏览过的商品：点击进入商品详情
 */
public class CollectGoodsAdapter extends BaseRecyclerViewAdapter<CollectGoodsData, CollectGoodsAdapter.CollectGoodsHolder> {
    @Override
    public void onBindHolder(CollectGoodsHolder holder, int position) {
        // list is held by the base adapter, and all per-row work happens in the holder.
        holder.setData(list.get(position));
    }

    @Override
    public CollectGoodsHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new CollectGoodsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collect_goods, parent, false));
    }

    static class CollectGoodsHolder extends BaseViewHolder<CollectGoodsData> {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_introduction)
        TextView tvIntroduction;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public CollectGoodsHolder(View view) {
            super(view);
        }

        @Override
        public void setData(final CollectGoodsData data) {
            // If the image cannot load, the mipmap img picture is shown instead.
            RequestOptions options = new RequestOptions().error(R.mipmap.img);
            // The image address is Conn.Img with the item's image path appended.
            Glide.with(context).load(Conn.Img + data.getImg()).apply(options).into(ivImg);
            tvName.setText(data.getName());
            tvIntroduction.setText(data.getIntroduction());
            // The price is shown as given after a yuan sign, with no formatting or rounding.
            tvPrice.setText("￥" + data.getPrice());
            tvTime.setText(data.getDate());
            // The listener is replaced on each bind, so a recycled row opens the item it currently
            // shows, not an earlier one.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast requires the holder's context to be a BaseActivity, otherwise a tap
                    // throws ClassCastException.
                    Bundle bundle = new Bundle();
                    // The goods id travels under the Goods_Id key, the same key the other
                    // goods-opening adapters here use.
                    bundle.putString("Goods_Id", data.getId());
                    ((BaseActivity) context).startActivity(GoodsDetailsActivity.class, bundle);
                }
            });
        }
    }
}

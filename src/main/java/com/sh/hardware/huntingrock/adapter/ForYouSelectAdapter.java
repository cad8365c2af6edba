/*
 * Shows the "picked for you" entries as a poster image, title and details text. A tap opens either
 * a shop or a goods detail screen, depending on the entry's type. The adapter inflates
 * item_for_you_select and delegates each row to its holder, which rebuilds the click handler on
 * every bind.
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
import com.sh.hardware.huntingrock.activity.ShopDetailsActivity;
import com.sh.hardware.huntingrock.base.BaseActivity;
import com.sh.hardware.huntingrock.base.BaseRecyclerViewAdapter;
import com.sh.hardware.huntingrock.base.BaseViewHolder;
import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.data.ForYouSelectData;

/**
 * 为你挑选：海报、标题、说明；点击进入商家或商品详情
 */
public class ForYouSelectAdapter extends BaseRecyclerViewAdapter<ForYouSelectData, ForYouSelectAdapter.ForYouSelectHolder> {

    @Override
    public ForYouSelectHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ForYouSelectHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_for_you_select, parent, false));
    }

    @Override
    public void onBindHolder(ForYouSelectHolder holder, int position) {
        // The holder receives the entry from the base adapter's list and does all view work.
        holder.setData(list.get(position));
    }

    static class ForYouSelectHolder extends BaseViewHolder<ForYouSelectData> {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_details)
        TextView tvDetails;

        ForYouSelectHolder(View view) {
            super(view);
        }

        @Override
        public void setData(final ForYouSelectData data) {
            // The image address is Conn.Img plus the entry's path, with the mipmap img picture
            // shown on failure.
            Glide.with(context).load(Conn.Img + data.getImg()).apply(new RequestOptions().error(R.mipmap.img)).into(ivImg);
            tvTitle.setText(data.getTitle());
            tvDetails.setText(data.getDetails());
            // The listener is rebuilt on each bind so recycled rows navigate for their current
            // entry.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // Only type 2 opens a shop. Every other type value, including unknown ones,
                    // falls through to the goods screen, e.g. types 1 and 3 both open
                    // GoodsDetailsActivity.
                    if (data.getType() == 2) {
                        // The same id field is sent as Shop_Id here and as Goods_Id below,
                        // depending on the branch.
                        bundle.putString("Shop_Id", data.getId());
                        ((BaseActivity) context).startActivity(ShopDetailsActivity.class, bundle);
                    } else {
                        // In either branch the context must be a BaseActivity for the cast to
                        // work.
                        bundle.putString("Goods_Id", data.getId());
                        ((BaseActivity) context).startActivity(GoodsDetailsActivity.class, bundle);
                    }
                }
            });
        }
    }
}

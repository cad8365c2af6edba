/*
 * Lists collected or browsed shops, each row showing logo, name, main products, address and date,
 * and opens ShopDetailsActivity for the tapped shop. The adapter inflates item_collect_shop and
 * passes each list entry to its holder, which fills the views and sets a new click handler on
 * every bind.
 */
package com.sh.hardware.huntingrock.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.activity.ShopDetailsActivity;
import com.sh.hardware.huntingrock.base.BaseActivity;
import com.sh.hardware.huntingrock.base.BaseRecyclerViewAdapter;
import com.sh.hardware.huntingrock.base.BaseViewHolder;
import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.data.CollectShopData;

/**
 * 收藏、浏览过的店铺：点击进入店铺
 */
public class CollectShopAdapter extends BaseRecyclerViewAdapter<CollectShopData, CollectShopAdapter.CollectShopHolder> {
    @Override
    public void onBindHolder(CollectShopHolder holder, int position) {
        // Binding is fully delegated to the holder, using the base adapter's list.
        holder.setData(list.get(position));
    }

    @Override
    public CollectShopHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new CollectShopHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collect_shop, parent, false));
    }

    static class CollectShopHolder extends BaseViewHolder<CollectShopData> {
        @BindView(R.id.iv_logo)
        ImageView ivLogo;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_main)
        TextView tvMain;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public CollectShopHolder(View view) {
            super(view);
        }

        @Override
        public void setData(final CollectShopData data) {
            // The mipmap img picture replaces the logo when loading fails.
            RequestOptions options = new RequestOptions().error(R.mipmap.img);
            // The logo address is Conn.Img followed by the shop's logo path.
            Glide.with(context).load(Conn.Img + data.getLogo()).apply(options).into(ivLogo);
            tvName.setText(data.getName());
            // The main products always follow a fixed label; a null value would be shown as the
            // text null after it.
            tvMain.setText("主营：" + data.getMainProduct());
            // The address line collapses when the address is null or empty. Visibility is set on
            // every bind because recycled rows may have hidden it earlier.
            tvAddress.setVisibility(TextUtils.isEmpty(data.getAddress()) ? View.GONE : View.VISIBLE);
            tvAddress.setText(data.getAddress());
            tvTime.setText(data.getDate());
            // A fresh listener per bind keeps a recycled row pointing at the shop it now shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap needs the holder's context to be a BaseActivity, or the cast throws.
                    Bundle bundle = new Bundle();
                    // The shop id is passed under the Shop_Id key.
                    bundle.putString("Shop_Id", data.getId());
                    ((BaseActivity) context).startActivity(ShopDetailsActivity.class, bundle);
                }
            });
        }
    }
}

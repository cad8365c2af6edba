/*
 * Shows home-screen navigation entries as an icon and a name. A tap opens SearchDetailsActivity to
 * search goods by that entry's name. The adapter inflates item_gps and lets each holder fill its
 * row and set the click handler anew on every bind.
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
import com.sh.hardware.huntingrock.activity.SearchDetailsActivity;
import com.sh.hardware.huntingrock.base.BaseActivity;
import com.sh.hardware.huntingrock.base.BaseRecyclerViewAdapter;
import com.sh.hardware.huntingrock.base.BaseViewHolder;
import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.data.GpsData;

/**
 * 首页导航（分类）：点击按分类查看商品
 */
public class GpsAdapter extends BaseRecyclerViewAdapter<GpsData, GpsAdapter.GpsHolder> {

    @Override
    public GpsHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new GpsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gps, parent, false));
    }

    @Override
    public void onBindHolder(GpsHolder holder, int position) {
        // All per-row work is delegated to the holder, using the base adapter's list.
        holder.setData(list.get(position));
    }

    static class GpsHolder extends BaseViewHolder<GpsData> {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;

        GpsHolder(View view) {
            super(view);
        }

        @Override
        public void setData(final GpsData data) {
            // The icon address is Conn.Img plus the entry's path, and the mipmap img picture is
            // shown if loading fails.
            Glide.with(context).load(Conn.Img + data.getImg()).apply(new RequestOptions().error(R.mipmap.img)).into(ivImg);
            tvName.setText(data.getName());
            // The handler is replaced on each bind so a recycled cell searches for the name it now
            // shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast in the next call requires the context to be a BaseActivity.
                    Bundle bundle = new Bundle();
                    // Search_type 3 is passed as a fixed value, together with the entry name under
                    // FirstClassfy; the search is keyed by the name, not by an id.
                    bundle.putInt("Search_type", 3);
                    bundle.putString("FirstClassfy", data.getName());
                    ((BaseActivity) context).startActivity(SearchDetailsActivity.class, bundle);
                }
            });
        }
    }
}

/*
 * Recycler adapter for recommended shops: each row shows a name, a description and an image, and a
 * tap opens ShopDetailsActivity for that shop. Binding only passes the item to its holder. The
 * holder sets the texts, loads the image through Glide with a fallback picture, and installs the
 * row's click handler.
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
import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.activity.ShopDetailsActivity;
import com.sh.hardware.huntingrock.base.BaseActivity;
import com.sh.hardware.huntingrock.base.BaseRecyclerViewAdapter;
import com.sh.hardware.huntingrock.base.BaseViewHolder;
import com.sh.hardware.huntingrock.data.PlatformRecommendData;

import java.util.Random;

public class PlatformRecommendAdapter extends BaseRecyclerViewAdapter<PlatformRecommendData, PlatformRecommendAdapter.PlatformRecommendHolder> {
    @Override
    public void onBindHolder(PlatformRecommendHolder holder, int position) {
        holder.setData(list.get(position));
    }

    @Override
    public PlatformRecommendHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new PlatformRecommendHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_platform, parent, false));
    }

    static class PlatformRecommendHolder extends BaseViewHolder<PlatformRecommendData> {

        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_des)
        TextView tvDes;

        public PlatformRecommendHolder(View inflate) {
            super(inflate);
        }

        @Override
        public void setData(final PlatformRecommendData data) {
            tvName.setText(data.getName());
            tvDes.setText(data.getDes());
            // If the load fails, Glide shows the R.mipmap.img drawable instead.
            RequestOptions requestOptions = new RequestOptions().error(R.mipmap.img);
            //加载图片
            Glide.with(context).load(Conn.Img + data.getImg()).apply(requestOptions).into(ivImg);
            // The listener is replaced on every bind, so a recycled row opens the shop of the item
            // it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bundle carries the item's shop id. The context must be a BaseActivity,
                    // whose startActivity overload takes the target class and this bundle.
                    Bundle bundle = new Bundle();
                    // A new value of 0, 1 or 2 is drawn on each tap, so repeated taps on one row
                    // can pass different home types.
                    bundle.putInt("Shop_Home_Type", new Random().nextInt(3));
                    bundle.putString("Shop_Id", data.getShop_id());
                    ((BaseActivity) context).startActivity(ShopDetailsActivity.class, bundle);
                }
            });
        }
    }
}

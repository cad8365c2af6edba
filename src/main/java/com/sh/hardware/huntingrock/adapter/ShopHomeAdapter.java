/*
 * Lists a shop's goods as item_shop_goods cards with an image, texts and a nested label strip.
 * Each item is cast to ShopGoodsData when bound. Tapping a card opens GoodsDetailsActivity with
 * the goods id and a marker saying the user came from a shop.
 */
package com.sh.hardware.huntingrock.adapter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.activity.GoodsDetailsActivity;
import com.sh.hardware.huntingrock.base.BaseActivity;
import com.sh.hardware.huntingrock.base.BaseRecyclerViewAdapter;
import com.sh.hardware.huntingrock.base.BaseViewHolder;
import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.data.BaseData;
import com.sh.hardware.huntingrock.data.ShopGoodsData;

import butterknife.BindView;

/**
 * 店铺首页的商品列表，点击进入商品详情
 */
public class ShopHomeAdapter extends BaseRecyclerViewAdapter<BaseData, ShopHomeAdapter.ShopGoodsHolder> {

    @Override
    public ShopGoodsHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ShopGoodsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_goods, parent, false));
    }

    @Override
    public void onBindHolder(ShopGoodsHolder holder, int position) {
        // Items are typed as BaseData here, but ShopGoodsHolder.setData needs each one to be a
        // ShopGoodsData.
        holder.setData(list.get(position));
    }

    static class ShopGoodsHolder extends BaseViewHolder<BaseData> {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_function)
        TextView tvFunction;
        @BindView(R.id.rv_label)
        RecyclerView rvLabel;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_collect)
        TextView tvCollect;
        @BindView(R.id.tv_shop)
        TextView tvShop;
        @BindView(R.id.tv_place)
        TextView tvCity;
        @BindView(R.id.tv_time)
        TextView tvTime;
        /**
         * A label adapter that belongs to this holder. It is set up once in the constructor and
         * only gets new data on rebinds.
         */
        private final LabelAdapter adapter;

        ShopGoodsHolder(View view) {
            super(view);
            // Labels run horizontally in one row inside the card.
            rvLabel.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            adapter = new LabelAdapter();
            rvLabel.setAdapter(adapter);
        }

        @Override
        public void setData(BaseData baseData) {
            // A list item of any other BaseData subclass throws a ClassCastException here.
            final ShopGoodsData data = (ShopGoodsData) baseData;
            // On a failed load, R.mipmap.img is shown in place of the goods image.
            RequestOptions options = new RequestOptions().error(R.mipmap.img);
            Glide.with(context).load(Conn.Img + data.getImg()).apply(options).into(ivImg);
            tvName.setText(data.getName());
            tvFunction.setText(data.getFunction());
            tvPrice.setText(data.getPrice());
            // The collect count is turned into text before display.
            tvCollect.setText(String.valueOf(data.getCollect()));
            tvShop.setText(data.getShop());
            tvCity.setText(data.getCity());
            tvTime.setText(data.getTime());
            // The current goods' labels go to the nested adapter through notifyDataChange on every
            // bind.
            adapter.notifyDataChange(data.getLabel());

            // Re-set on each bind, so a recycled card opens the goods it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The id comes from getGoods_id and is sent under the key Goods_Id. The
                    // context must be a BaseActivity for the cast below to succeed.
                    bundle.putString("Goods_Id", data.getGoods_id());
                    // 从商家进入商品详情
                    bundle.putInt("Where_To_Goods", 1);
                    ((BaseActivity) context).startActivity(GoodsDetailsActivity.class, bundle);
                }
            });
        }
    }
}

/*
 * Feeds the home goods grid: each list item becomes a card with an image, name, function, price,
 * collect count, shop, city, time and a horizontal strip of labels. onCreateHolder inflates
 * item_choose_goods for every view type, and onBindHolder hands the item at that position to
 * NormalHolder.setData. getSpan lets the grid's layout ask how many columns each position should
 * take. Tapping a card opens GoodsDetailsActivity for that item's id.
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

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.activity.GoodsDetailsActivity;
import com.sh.hardware.huntingrock.base.BaseActivity;
import com.sh.hardware.huntingrock.base.BaseRecyclerViewAdapter;
import com.sh.hardware.huntingrock.base.BaseViewHolder;
import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.data.index.BaseIndexData;
import com.sh.hardware.huntingrock.data.index.IndexNormalData;

/**
 * 首页商品列表，两列；其他项占满一行
 */
public class IndexAdapter extends BaseRecyclerViewAdapter<BaseIndexData, BaseViewHolder> {

    @Override
    public BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new NormalHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_goods, parent, false));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindHolder(BaseViewHolder holder, int position) {
        // The unchecked call passes the raw list item to NormalHolder.setData, so an item that is
        // not an IndexNormalData fails with a ClassCastException when it is bound.
        holder.setData(list.get(position));
    }

    /**
     * 一项占几列（共两列）：商品占一列，其余占满一行
     */
    public int getSpan(int position) {
        // Span size for the item at this position: 1 for IndexNormalData and 2 for anything else.
        // For example, the list [other, goods, goods] gives spans 2, 1, 1, so the two goods items
        // share one row.
        return list.get(position) instanceof IndexNormalData ? 1 : 2;
    }

    static class NormalHolder extends BaseViewHolder<IndexNormalData> {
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
         * Nested adapter for this card's labels. It is created once per holder and reused each
         * time the holder is rebound.
         */
        private final LabelAdapter adapter;

        NormalHolder(View view) {
            super(view);
            // A horizontal layout keeps the labels in a single row inside the card.
            rvLabel.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            adapter = new LabelAdapter();
            rvLabel.setAdapter(adapter);
        }

        @Override
        public void setData(final IndexNormalData data) {
            // The item's image path is appended to Conn.Img. If the load fails, Glide shows
            // R.mipmap.img instead.
            Glide.with(context).load(Conn.Img + data.getImg()).apply(new RequestOptions().error(R.mipmap.img)).into(ivImg);
            tvName.setText(data.getName());
            tvFunction.setText(data.getFunction());
            tvPrice.setText(data.getPrice());
            // String.valueOf turns the collect count into text before it is displayed.
            tvCollect.setText(String.valueOf(data.getCollect()));
            tvShop.setText(data.getShop());
            tvCity.setText(data.getCity());
            tvTime.setText(data.getTime());
            // On every bind, this item's labels go to the nested LabelAdapter through
            // notifyDataChange.
            adapter.notifyDataChange(data.getLabel());
            // The listener is set again on each bind, so a recycled card opens the item it shows
            // now and not the one it was first bound to.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The id travels under the key Goods_Id. The holder's context must be a
                    // BaseActivity, or the cast on the next line throws.
                    bundle.putString("Goods_Id", data.getId());
                    ((BaseActivity) context).startActivity(GoodsDetailsActivity.class, bundle);
                }
            });
        }
    }
}

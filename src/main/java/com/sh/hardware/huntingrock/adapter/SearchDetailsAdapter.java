/*
 * Shows search results, which may be goods or shops, together with an empty-result row in one
 * list. Each item's getItemType picks the row: type 1 becomes a SearchEmptyHolder, for which
 * getSpan reports 2, and any other type becomes a SearchDetailsHolder. The two constructor flags
 * change what a detail row shows and where a tap leads. isGoods reveals the price and collect
 * count and opens goods details; otherwise shop details open, and isShop decides whether an extra
 * marker goes along.
 */
package com.sh.hardware.huntingrock.adapter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.activity.GoodsDetailsActivity;
import com.sh.hardware.huntingrock.activity.ShopDetailsActivity;
import com.sh.hardware.huntingrock.base.BaseActivity;
import com.sh.hardware.huntingrock.base.BaseRecyclerViewAdapter;
import com.sh.hardware.huntingrock.base.BaseViewHolder;
import com.sh.hardware.huntingrock.data.BaseSearchDetailsData;
import com.sh.hardware.huntingrock.data.SearchDetailsData;
import com.sh.hardware.huntingrock.data.SearchDetailsEmptyData;

public class SearchDetailsAdapter extends BaseRecyclerViewAdapter<BaseSearchDetailsData, BaseViewHolder> {
    /**
     * Fixed at construction and read only when isGoods is false, to choose the extra sent to the
     * shop screen.
     */
    private final boolean isShop;
    /**
     * The false initializer is always replaced by the constructor argument.
     */
    private boolean isGoods=false;

    public SearchDetailsAdapter(boolean isGoods, boolean isShop) {
        this.isShop = isShop;
        this.isGoods = isGoods;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, int position) {
        // Only type 2 items are filled in. The cast holds because getItemViewType returned 2 for
        // this position, and onCreateHolder gives every type except 1 a SearchDetailsHolder.
        if (list.get(position).getItemType() == 2)
            ((SearchDetailsHolder) holder).setData((SearchDetailsData) list.get(position), isGoods, isShop);
    }

    @Override
    public BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // viewType is the item's own getItemType, returned by getItemViewType below.
        if (viewType != 1)
            return new SearchDetailsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_goods, parent, false));
        else return new SearchEmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_empty, parent, false));
    }

    /**
     * 判断是不是占满布局
     */
    public int getSpan(int position) {
        // This is meant for a span-size lookup. An empty-result item (type 1) returns 2, for
        // example taking a whole row of a two-column grid, while a result returns 1.
        if (this.list.get(position).getItemType() == 1) return 2;
        else return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).getItemType();
    }

    static class SearchDetailsHolder extends BaseViewHolder<SearchDetailsData> {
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
        @BindView(R.id.ll_price)
        LinearLayout llPrice;
        @BindView(R.id.ll_collect)
        LinearLayout llCollect;
        private final LabelAdapter adapter;

        public SearchDetailsHolder(View view) {
            super(view);
            //初始化标签适配器
            rvLabel.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            adapter = new LabelAdapter();
            rvLabel.setAdapter(adapter);
        }

        public void setData(final SearchDetailsData data, final boolean isGoods, final boolean isShop) {
            // Visibility is set on each bind because a recycled holder keeps whatever state the
            // previous item left; GONE also frees the space.
            llPrice.setVisibility(!isGoods ? View.GONE : View.VISIBLE);
            llCollect.setVisibility(!isGoods ? View.GONE : View.VISIBLE);
            // The one-argument setData does the shared filling of the image, texts and labels.
            this.setData(data);

            // Replaced on each bind so that a tap uses this item's data and the flags passed with
            // it.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isGoods) {
                        Bundle bundle = new Bundle();
                        // SHOP_WHERE 2 is added only when isShop is false; the shop id always goes
                        // under "Shop_Id".
                        if(!isShop){bundle.putInt("SHOP_WHERE", 2);}
                        bundle.putString("Shop_Id", data.getShop_id());
                        ((BaseActivity) context).startActivity(ShopDetailsActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        // In goods mode, the item's own id is sent under "Goods_Id" to the goods
                        // details screen.
                        bundle.putString("Goods_Id", data.getId());
                        ((BaseActivity) context).startActivity(GoodsDetailsActivity.class, bundle);
                    }
                }
            });
        }

        @Override
        public void setData(SearchDetailsData data) {
            RequestOptions options = new RequestOptions().error(R.mipmap.img);
            Glide.with(context).load(Conn.Img + data.getImg()).apply(options).into(ivImg);
            tvName.setText(data.getName());
            tvFunction.setText(data.getFunction());
            tvPrice.setText(data.getPrice());
            tvCollect.setText(String.valueOf(data.getCollect()));
            tvShop.setText(data.getShop());
            tvCity.setText(data.getCity());
            tvTime.setText(data.getTime());
            adapter.notifyDataChange(data.getLabel());
        }
    }

    /**
     * The empty-result row shows only its layout, so there is nothing to bind and setData does
     * nothing.
     */
    static class SearchEmptyHolder extends BaseViewHolder<SearchDetailsEmptyData> {

        public SearchEmptyHolder(View view) {
            super(view);

        }

        @Override
        public void setData(SearchDetailsEmptyData data) {

        }
    }
}

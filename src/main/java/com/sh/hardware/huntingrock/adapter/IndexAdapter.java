package com.sh.hardware.huntingrock.adapter;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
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
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.activity.EventActivity;
import com.sh.hardware.huntingrock.activity.GoodsDetailsActivity;
import com.sh.hardware.huntingrock.activity.PlatformActivity;
import com.sh.hardware.huntingrock.base.BaseActivity;
import com.sh.hardware.huntingrock.base.BaseRecyclerViewAdapter;
import com.sh.hardware.huntingrock.base.BaseViewHolder;
import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.data.GpsData;
import com.sh.hardware.huntingrock.data.index.BaseIndexData;
import com.sh.hardware.huntingrock.data.index.IndexBannerData;
import com.sh.hardware.huntingrock.data.index.IndexGpsData;
import com.sh.hardware.huntingrock.data.index.IndexGpsItemData;
import com.sh.hardware.huntingrock.data.index.IndexNormalData;
import com.sh.hardware.huntingrock.data.index.IndexPlatformData;
import com.sh.hardware.huntingrock.data.index.IndexRecommendData;
import com.sh.hardware.huntingrock.data.index.IndexRollData;
import com.sh.hardware.huntingrock.utils.GlideImageLoader;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页列表：轮播、导航、栏目占满一行，商品两列
 */
public class IndexAdapter extends BaseRecyclerViewAdapter<BaseIndexData, BaseViewHolder> {

    private static final int TYPE_BANNER = 36865;
    private static final int TYPE_GPS = 36866;
    private static final int TYPE_RECOMMEND = 36867;

    @Override
    public int getItemViewType(int position) {
        return list.get(position).getType();
    }

    @Override
    public BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_BANNER:
                return new BannerHolder(inflater.inflate(R.layout.item_index_banner, parent, false));
            case TYPE_GPS:
                return new GpsHolder(inflater.inflate(R.layout.item_index_gps, parent, false));
            case TYPE_RECOMMEND:
                return new PlatformHolder(inflater.inflate(R.layout.item_index_recommend, parent, false));
            default:
                return new NormalHolder(inflater.inflate(R.layout.item_choose_goods, parent, false));
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindHolder(BaseViewHolder holder, int position) {
        holder.setData(list.get(position));
    }

    /**
     * 一项占几列（共两列）：商品占一列，其余占满一行
     */
    public int getSpan(int position) {
        return list.get(position) instanceof IndexNormalData ? 1 : 2;
    }

    static class BannerHolder extends BaseViewHolder<IndexBannerData> {
        @BindView(R.id.banner_index)
        Banner banner;

        BannerHolder(View view) {
            super(view);
            banner.setImageLoader(new GlideImageLoader());
        }

        @Override
        public void setData(final IndexBannerData data) {
            banner.setImages(data.getBannerImg());
            banner.setOnBannerClickListener(new OnBannerClickListener() {
                @Override
                public void OnBannerClick(int position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("Carousel_Id", data.getBannerId().get(position - 1));
                    ((BaseActivity) context).startActivity(PlatformActivity.class, bundle);
                }
            });
            banner.start();
        }
    }

    static class GpsHolder extends BaseViewHolder<IndexGpsData> {
        @BindView(R.id.rv_gps_index)
        RecyclerView rvGps;
        @BindView(R.id.mv_roll)
        MarqueeView mvRoll;
        private final GpsAdapter adapter;

        GpsHolder(View view) {
            super(view);
            rvGps.setLayoutManager(new GridLayoutManager(context, 5));
            rvGps.setNestedScrollingEnabled(false);
            adapter = new GpsAdapter();
            rvGps.setAdapter(adapter);
            mvRoll.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                @Override
                public void onItemClick(int position, TextView textView) {
                    ((BaseActivity) context).startActivity(EventActivity.class);
                }
            });
        }

        @Override
        public void setData(IndexGpsData data) {
            List<GpsData> gps = new ArrayList<>();
            for (IndexGpsItemData item : data.getGpsData()) {
                gps.add(new GpsData(item.getId(), item.getName(), item.getImg()));
            }
            adapter.notifyDataChange(gps);
            List<String> titles = new ArrayList<>();
            for (IndexRollData roll : data.getRollData()) {
                titles.add(roll.getTitle());
            }
            mvRoll.startWithList(titles);
        }
    }

    static class PlatformHolder extends BaseViewHolder<IndexRecommendData> {
        @BindView(R.id.ll_platform)
        LinearLayout llPlatform;

        PlatformHolder(View view) {
            super(view);
        }

        @Override
        public void setData(IndexRecommendData data) {
            llPlatform.removeAllViews();
            for (final IndexPlatformData platform : data.getPlatformData()) {
                ImageView iv = new ImageView(context);
                iv.setAdjustViewBounds(true);
                Glide.with(context).load(Conn.Img + platform.getImg()).apply(new RequestOptions().error(R.mipmap.img)).into(iv);
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("Carousel_Id", platform.getId());
                        ((BaseActivity) context).startActivity(PlatformActivity.class, bundle);
                    }
                });
                llPlatform.addView(iv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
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
        private final LabelAdapter adapter;

        NormalHolder(View view) {
            super(view);
            rvLabel.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            adapter = new LabelAdapter();
            rvLabel.setAdapter(adapter);
        }

        @Override
        public void setData(final IndexNormalData data) {
            Glide.with(context).load(Conn.Img + data.getImg()).apply(new RequestOptions().error(R.mipmap.img)).into(ivImg);
            tvName.setText(data.getName());
            tvFunction.setText(data.getFunction());
            tvPrice.setText(data.getPrice());
            tvCollect.setText(String.valueOf(data.getCollect()));
            tvShop.setText(data.getShop());
            tvCity.setText(data.getCity());
            tvTime.setText(data.getTime());
            adapter.notifyDataChange(data.getLabel());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("Goods_Id", data.getId());
                    ((BaseActivity) context).startActivity(GoodsDetailsActivity.class, bundle);
                }
            });
        }
    }
}

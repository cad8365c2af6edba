/*
 * Drives the message list for a purchase request. Each item's getType picks its row: 1 is the
 * request header, 2 is a sent message, and any other value is a received message. getItemViewType
 * passes that type to onCreateHolder, which inflates the matching layout, and onBindHolder hands
 * the item to that holder's setData. addMessage swaps the message rows for a new batch and leaves
 * header items where they are.
 */
package com.sh.hardware.huntingrock.adapter;

import android.text.TextUtils;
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
import com.sh.hardware.huntingrock.base.BaseRecyclerViewAdapter;
import com.sh.hardware.huntingrock.base.BaseViewHolder;
import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.data.BaseData;
import com.sh.hardware.huntingrock.data.LeaveReceiveData;
import com.sh.hardware.huntingrock.data.LeaveSendData;
import com.sh.hardware.huntingrock.data.LeaveTopData;

import java.util.List;

/**
 * 求购留言列表：顶部求购内容（type 1）、自己的留言（type 2）、对方的留言（type 3）
 */
public class LeaveNoteAdapter extends BaseRecyclerViewAdapter<BaseData, BaseViewHolder> {
    /**
     * View type of the header item. addMessage keeps items of this type.
     */
    private static final int TYPE_TOP = 1;
    private static final int TYPE_SEND = 2;
    /**
     * A single shared option set for avatars: R.mipmap.logo is shown while loading and when a load
     * fails.
     */
    private static final RequestOptions HEAD_OPTIONS = new RequestOptions().placeholder(R.mipmap.logo).error(R.mipmap.logo);

    /**
     * The view type is read from the item itself, so each BaseData must report a type that matches
     * its own class.
     */
    @Override
    public int getItemViewType(int position) {
        return list.get(position).getType();
    }

    /**
     * 换上新的留言记录，保留顶部的求购内容
     */
    public void addMessage(List<BaseData> data) {
        // Walking backwards means that removing index i does not shift the indices still to be
        // visited. Example: [top, send, recv] becomes [top] before the new data is appended.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).getType() != TYPE_TOP) {
                list.remove(i);
            }
        }
        // New messages go after the kept header. For example, [top] plus [send', recv'] gives
        // [top, send', recv']. A null list would throw here.
        list.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Types 1 and 2 get their own layouts. Every other type, including 3, falls through to the
        // receive layout.
        switch (viewType) {
            case TYPE_TOP:
                return new TopHolder(inflater.inflate(R.layout.item_leave_top, parent, false));
            case TYPE_SEND:
                return new SendHolder(inflater.inflate(R.layout.item_leave_send, parent, false));
            default:
                return new ReceiveHolder(inflater.inflate(R.layout.item_leave_receive, parent, false));
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindHolder(BaseViewHolder holder, int position) {
        // This call is unchecked: the item must be of the class that the holder's setData expects,
        // or a ClassCastException is thrown at bind time.
        holder.setData(list.get(position));
    }

    static class TopHolder extends BaseViewHolder<LeaveTopData> {
        @BindView(R.id.tv_goods_gps)
        TextView tvGoodsGps;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_model)
        TextView tvModel;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.tv_oem)
        TextView tvOem;
        @BindView(R.id.ll_images)
        LinearLayout llImages;

        TopHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(LeaveTopData data) {
            tvGoodsGps.setText(data.getGoods_gps());
            tvGoodsName.setText(data.getGoods_name());
            tvModel.setText(data.getGoods_model());
            tvPhone.setText(data.getPhone());
            tvGoodsNum.setText(data.getNumber());
            tvDate.setText(data.getDate());
            tvDes.setText(data.getDes());
            tvOem.setText(data.getOem() == 0 ? "是" : "否");
            // Clearing first stops a recycled header from piling new images on top of those from
            // its last bind.
            llImages.removeAllViews();
            if (!TextUtils.isEmpty(data.getImages())) {
                // 80 dp converted to pixels. At density 2.0 this is 160 px, and the right margin
                // below is then 160 / 8 = 20 px.
                int size = (int) (80 * context.getResources().getDisplayMetrics().density);
                // Images come as one comma-separated string of paths. For example, "a.jpg,b.jpg"
                // gives two square thumbnails, each prefixed with Conn.Img when loaded.
                for (String path : data.getImages().split(",")) {
                    ImageView imageView = new ImageView(context);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                    params.rightMargin = size / 8;
                    imageView.setLayoutParams(params);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    Glide.with(context).load(Conn.Img + path).into(imageView);
                    llImages.addView(imageView);
                }
            }
            // The strip is hidden when no thumbnail was added, which covers an empty or null
            // images string.
            llImages.setVisibility(llImages.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    static class SendHolder extends BaseViewHolder<LeaveSendData> {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_content)
        TextView tvContent;

        SendHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(LeaveSendData data) {
            // The avatar path is prefixed with Conn.Img. HEAD_OPTIONS supplies the logo while
            // loading or on failure.
            Glide.with(context).load(Conn.Img + data.getHead()).apply(HEAD_OPTIONS).into(ivHead);
            tvContent.setText(data.getContent());
        }
    }

    static class ReceiveHolder extends BaseViewHolder<LeaveReceiveData> {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_content)
        TextView tvContent;

        ReceiveHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(LeaveReceiveData data) {
            // Same binding as SendHolder. Only the inflated layout, item_leave_receive, differs.
            Glide.with(context).load(Conn.Img + data.getHead()).apply(HEAD_OPTIONS).into(ivHead);
            tvContent.setText(data.getContent());
        }
    }
}

/*
 * Lists purchase requests. Each row shows the fields of one AskToBuyData, and a tap opens
 * AskBuyLeaveNoteActivity with that whole record. onCreateHolder inflates item_ask_buy, and
 * onBindHolder passes the entry at the given position to the holder. The holder's setData then
 * fills the views and installs the click handler.
 */
package com.sh.hardware.huntingrock.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.activity.AskBuyLeaveNoteActivity;
import com.sh.hardware.huntingrock.base.BaseActivity;
import com.sh.hardware.huntingrock.base.BaseRecyclerViewAdapter;
import com.sh.hardware.huntingrock.base.BaseViewHolder;
import com.sh.hardware.huntingrock.data.AskToBuyData;

public class AskToBuyAdapter extends BaseRecyclerViewAdapter<AskToBuyData, AskToBuyAdapter.AskToBuyHolder> {


    @Override
    public AskToBuyHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new AskToBuyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ask_buy, parent, false));
    }

    @Override
    public void onBindHolder(AskToBuyHolder holder, int position) {
        // The entry is read from the base adapter's list, so position must lie within that list's
        // size.
        holder.setData(list.get(position));
    }

    static class AskToBuyHolder extends BaseViewHolder<AskToBuyData> {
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
        TextView tv_oem;

        public AskToBuyHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(final AskToBuyData data) {
            tvGoodsGps.setText(data.getGoods_gps());
            tvGoodsName.setText(data.getGoods_name());
            tvModel.setText(data.getGoods_model());
            tvPhone.setText(data.getPhone());
            tvGoodsNum.setText(data.getNumber());
            tvDate.setText(data.getDate());
            tvDes.setText(data.getDes());
            // An oem value of exactly 0 shows the first label; every other value shows the second.
            tv_oem.setText(data.getOem() == 0 ? "是" : "否");
            // A fresh listener is installed on every bind, so a recycled row always opens the
            // record it currently shows. data is final so the listener can capture it.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The record travels as a Serializable extra under "Publish_Data" and must be
                    // read back with the same key. The holder's context must be a BaseActivity, or
                    // the cast throws ClassCastException.
                    bundle.putSerializable("Publish_Data", data);
                    ((BaseActivity) context).startActivity(AskBuyLeaveNoteActivity.class, bundle);
                }
            });
        }
    }
}

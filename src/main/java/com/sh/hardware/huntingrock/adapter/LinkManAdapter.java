/*
 * Shows contacts as item_linkman rows, each with a name and a phone number. Rows have no click
 * handling, and every position uses the same holder type.
 */
package com.sh.hardware.huntingrock.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.base.BaseRecyclerViewAdapter;
import com.sh.hardware.huntingrock.base.BaseViewHolder;
import com.sh.hardware.huntingrock.data.LinkManData;

import butterknife.BindView;

/**
 * 联系人列表（姓名、电话）
 */
public class LinkManAdapter extends BaseRecyclerViewAdapter<LinkManData, LinkManAdapter.LinkManHolder> {

    @Override
    public LinkManHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new LinkManHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_linkman, parent, false));
    }

    @Override
    public void onBindHolder(LinkManHolder holder, int position) {
        // Each position binds the LinkManData stored at that index of the list.
        holder.setData(list.get(position));
    }

    static class LinkManHolder extends BaseViewHolder<LinkManData> {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;

        LinkManHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(LinkManData data) {
            // Both values are shown as given, without formatting.
            tvName.setText(data.getName());
            tvPhone.setText(data.getPhone());
        }
    }
}

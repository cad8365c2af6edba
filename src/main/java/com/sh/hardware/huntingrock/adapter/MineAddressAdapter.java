/*
 * Recycler adapter for the user's address list, where each entry's type value picks both its view
 * type and its holder. getItemViewType hands the entry's type to onCreateHolder, which builds
 * either an empty-placeholder holder or an address holder. onBindHolder fills in data only for
 * address entries, so the placeholder row shows its layout unchanged.
 */
package com.sh.hardware.huntingrock.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.base.BaseRecyclerViewAdapter;
import com.sh.hardware.huntingrock.base.BaseViewHolder;
import com.sh.hardware.huntingrock.data.BaseData;
import com.sh.hardware.huntingrock.data.MineAddressData;
import com.sh.hardware.huntingrock.utils.T;

public class MineAddressAdapter extends BaseRecyclerViewAdapter<BaseData, BaseViewHolder> {
    @Override
    public void onBindHolder(BaseViewHolder holder, final int position) {
        // 36866: an address entry; other types have nothing to bind
        if (list.get(position).getType() == 36866) {
            ((MineAddressHolder) holder).setData((MineAddressData) list.get(position));
        }

    }

    @Override
    public BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // 36865: placeholder shown when there is no address
        if (viewType == 36865)
            return new EmptyAddressHolder(LayoutInflater.from(context).inflate(R.layout.item_empty_address, parent, false));
        // Any view type other than the placeholder one falls through to here, so an unknown type
        // still gets a MineAddressHolder.
        return new MineAddressHolder(LayoutInflater.from(context).inflate(R.layout.item_address, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // The data type doubles as the view type, and the cast in onBindHolder relies on this: the
        // holder created for a position always matches that entry's type.
        return list.get(position).getType();
    }


    static class MineAddressHolder extends BaseViewHolder<MineAddressData> {
        @BindView(R.id.tv_address)
        TextView tvAddress;

        public MineAddressHolder(View inflate) {
            super(inflate);
        }

        @Override
        public void setData(MineAddressData data) {
            // Shows only the address; the edit tap is wired separately through the matching
            // view-binding class.
            tvAddress.setText(data.getAddress());
        }

        @OnClick(R.id.iv_edit)
        void edit() {
            T.showShort(context, "编辑地址");
        }
    }


    /**
     * Placeholder holder whose setData does nothing, because the empty layout shows no per-entry
     * data.
     */
    static class EmptyAddressHolder extends BaseViewHolder<MineAddressData> {

        public EmptyAddressHolder(View inflate) {
            super(inflate);
        }

        @Override
        public void setData(MineAddressData data) {

        }
    }

}

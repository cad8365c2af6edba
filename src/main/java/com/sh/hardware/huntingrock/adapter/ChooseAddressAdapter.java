/*
 * Shows a single-choice list of address names in which the chosen entry is highlighted and marked
 * with an icon. onBindHolder binds each AddressData and attaches a click handler. That handler
 * moves the choice to the tapped row, redraws the list and reports the chosen name to the
 * registered OnAddressChooseListener. The holder's setData turns each item's choose flag into the
 * text's selected state and the icon's visibility.
 */
package com.sh.hardware.huntingrock.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.base.BaseRecyclerViewAdapter;
import com.sh.hardware.huntingrock.base.BaseViewHolder;
import com.sh.hardware.huntingrock.data.AddressData;
import com.sh.hardware.huntingrock.interfaces.OnAddressChooseListener;

public class ChooseAddressAdapter extends BaseRecyclerViewAdapter<AddressData, ChooseAddressAdapter.ChooseAddressHolder> {


    /**
     * Used without a null check, so it must be set before any row is clicked.
     */
    private OnAddressChooseListener listener;

    @Override
    public void onBindHolder(ChooseAddressHolder holder, int position) {
        final AddressData data = list.get(position);
        holder.setData(data);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row that is already chosen returns at once, so the listener never
                // hears the same name twice in a row.
                if (data.isChoose())
                    return;
                // Clearing every flag first keeps at most one entry chosen. For example, with B
                // chosen, tapping D clears A through D and sets D, and the full refresh redraws
                // both B and D.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setChoose(false);
                }
                data.setChoose(true);
                notifyDataSetChanged();
                listener.onAddressChoose(data.getName());
            }
        });
    }

    public void setOnAddressChooseListener(OnAddressChooseListener listener) {
        this.listener = listener;
    }

    @Override
    public ChooseAddressHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ChooseAddressHolder(LayoutInflater.from(context).inflate(R.layout.item_jd_address, parent, false));
    }

    static class ChooseAddressHolder extends BaseViewHolder<AddressData> {
        @BindView(R.id.item_address_img)
        ImageView ivChoose;
        @BindView(R.id.item_address_tv)
        TextView tvAddress;

        public ChooseAddressHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(AddressData data) {
            tvAddress.setText(data.getName());
            tvAddress.setSelected(data.isChoose());
            // GONE rather than INVISIBLE, so the icon takes no space in rows that are not chosen.
            ivChoose.setVisibility(data.isChoose() ? View.VISIBLE : View.GONE);
        }
    }
}

/*
 * Shows a popup list of shops and tracks the chosen one by its name, not by index or object.
 * setData(name, list) stores the chosen name, then sets every shop's choose flag by comparing
 * names before handing the list to the adapter. Tapping a row calls choose. It stores that row's
 * name and re-marks the adapter's current list through setData. Only after that does it pass the
 * shop to the listener, so the highlight is already updated when the listener runs.
 */
package com.sh.hardware.huntingrock.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.base.BasePopWindow;
import com.sh.hardware.huntingrock.base.BaseRecyclerViewAdapter;
import com.sh.hardware.huntingrock.base.BaseViewHolder;
import com.sh.hardware.huntingrock.data.ChooseShopData;
import com.sh.hardware.huntingrock.interfaces.OnShopSelectListener;

import java.util.List;

/**
 * 留言页标题下拉：选择和哪个商家的留言
 */
public class ChooseShopPopView extends BasePopWindow {
    @BindView(R.id.rv_shop)
    RecyclerView rvShop;
    private final ShopAdapter adapter;
    private final OnShopSelectListener listener;
    /**
     * Name of the selected shop. It stays null until setData(name, data) or a tap sets it, so
     * until then no row is marked.
     */
    private String chooseName;

    public ChooseShopPopView(Context context, OnShopSelectListener listener) {
        super(context);
        this.listener = listener;
        // rvShop is used straight after super(context), which relies on the base constructor
        // having inflated layoutID() and bound the field.
        rvShop.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ShopAdapter();
        rvShop.setAdapter(adapter);
    }

    public boolean isEmpty() {
        // Lets a caller tell whether a non-empty list has been passed in yet.
        return adapter.getItemCount() == 0;
    }

    /**
     * 设置商家列表，并标记当前选中的商家
     */
    public void setData(String name, List<ChooseShopData> data) {
        chooseName = name;
        setData(data);
    }

    /**
     * 刷新商家列表，保持当前选中的商家
     */
    public void setData(List<ChooseShopData> data) {
        // Every flag is overwritten on each call, so only rows whose name equals chooseName end up
        // marked. If several shops share that name, all of them are marked.
        for (ChooseShopData shop : data) {
            shop.setChoose(shop.getName().equals(chooseName));
        }
        adapter.notifyDataChange(data);
    }

    private void choose(ChooseShopData data) {
        chooseName = data.getName();
        // Re-marks the list the adapter already holds rather than a new one, so the rows keep
        // their order and only the highlight moves.
        setData(adapter.getList());
        listener.onShopSelect(data);
    }

    @Override
    public int layoutID() {
        return R.layout.pop_choose_shop;
    }

    class ShopAdapter extends BaseRecyclerViewAdapter<ChooseShopData, ShopHolder> {

        @Override
        public ShopHolder onCreateHolder(ViewGroup parent, int viewType) {
            return new ShopHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_shop, parent, false));
        }

        @Override
        public void onBindHolder(ShopHolder holder, int position) {
            holder.setData(list.get(position));
        }
    }

    class ShopHolder extends BaseViewHolder<ChooseShopData> {
        @BindView(R.id.tv_name)
        TextView tvName;

        ShopHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(final ChooseShopData data) {
            tvName.setText(data.getName());
            // The chosen shop gets the theme primary color; every other row gets a fixed dark grey
            // ARGB color.
            tvName.setTextColor(data.isChoose() ? ContextCompat.getColor(context, R.color.colorPrimary) : 0xFF333333);
            // The click listener is replaced on every bind, so a recycled row always reports the
            // item it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choose(data);
                }
            });
        }
    }
}

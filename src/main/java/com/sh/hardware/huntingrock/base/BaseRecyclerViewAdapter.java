/*
 * Base list adapter that keeps items in its own list. Subclasses create and bind holders, and
 * notifyDataChange either replaces or appends items before redrawing the whole list.
 */
package com.sh.hardware.huntingrock.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器的基类
 */
public abstract class BaseRecyclerViewAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    protected List<T> list = new ArrayList<>();
    protected Context context;

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Remembered from the parent, so context stays null until the first holder is created.
        context = parent.getContext();
        return onCreateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public abstract VH onCreateHolder(ViewGroup parent, int viewType);

    public abstract void onBindHolder(VH holder, int position);

    public void notifyDataChange(List<? extends T> data) {
        notifyDataChange(data, false);
    }

    public void notifyDataChange(List<? extends T> data, boolean loadMore) {
        // Copying first keeps replace mode correct when data is this adapter's own list, as in
        // notifyDataChange(getList()); otherwise clear would empty the source before addAll.
        List<T> items = new ArrayList<>(data);
        if (!loadMore) {
            list.clear();
        }
        list.addAll(items);
        notifyDataSetChanged();
    }

    public List<T> getList() {
        // Returns the live list; changes made through it only show after a notify call.
        return list;
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }
}

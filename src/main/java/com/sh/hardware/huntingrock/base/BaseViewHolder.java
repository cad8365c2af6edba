/*
 * Base list item holder that binds subclass view fields in its constructor, so they are set before
 * any setData call, and keeps the item's context.
 */
package com.sh.hardware.huntingrock.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * 列表项的基类
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    protected Context context;

    public BaseViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    public abstract void setData(T data);
}

/*
 * Backs a grid of string options, such as colours or textures, in the search filter, with at most
 * one cell highlighted by position. Its static setChoose holds the selected and unselected
 * styling, which GoodsItemFenleiFilterAdapter also uses.
 */
package com.sh.hardware.huntingrock.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sh.hardware.huntingrock.R;

import java.util.List;

/**
 * 搜索筛选中的颜色、纹理格子（单选，选中项高亮）
 */
public class GoodsItemFilterAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> list;
    /**
     * -1 marks no selection because it never equals a valid position.
     */
    private int selectPostion = -1;

    public GoodsItemFilterAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Any value is accepted; an out-of-range position leaves every cell unhighlighted. The refresh
     * redraws the grid with the new highlight.
     */
    public void setSelectPostion(int selectPostion) {
        this.selectPostion = selectPostion;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_goods_filter, parent, false);
        }
        TextView tvName = convertView.findViewById(R.id.tv_name);
        // The option string is shown exactly as stored.
        tvName.setText(list.get(position));
        // Both states are always applied, so recycled cells do not keep a stale highlight.
        setChoose(tvName, position == selectPostion);
        return convertView;
    }

    /**
     * Package-private and static so both filter adapters share one style. The selected state,
     * background and text colour all change together. A chosen cell uses the primary and white
     * colours, and an unchosen one uses two fixed colour values.
     */
    static void setChoose(TextView tvName, boolean choose) {
        Context context = tvName.getContext();
        tvName.setSelected(choose);
        tvName.setBackgroundColor(choose ? ContextCompat.getColor(context, R.color.colorPrimary) : 0xFFF0F0F0);
        tvName.setTextColor(choose ? ContextCompat.getColor(context, R.color.white) : 0xFF333333);
    }
}

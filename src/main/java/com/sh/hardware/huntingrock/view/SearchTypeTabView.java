/*
 * Sort and filter bar for search results. It keeps the current sortType and dir and, after each
 * sort tab click, redraws all three sort tabs from them through showSort. It then reports which
 * tab was clicked, and the listener can read the new values through getSortType and getDir. The
 * filter tab is separate: clicking it marks it selected and calls onClickFilter without touching
 * the sort state, and hideFilter clears that mark.
 */
package com.sh.hardware.huntingrock.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.interfaces.OnSearchTypeTabListener;

/**
 * 搜索结果的排序 / 筛选栏：综合、人气、价格（再点一次切换升降序）、筛选。
 * sortType: "0" 综合, "1" 人气(收藏数), "2" 价格; dir: "desc" 降序, "asc" 升序。
 */
public class SearchTypeTabView extends LinearLayout implements View.OnClickListener {
    public static final String SORT_SYNTHESIZE = "0";
    public static final String SORT_COLLECT = "1";
    public static final String SORT_PRICE = "2";
    public static final String DIR_DESC = "desc";
    public static final String DIR_ASC = "asc";

    private TextView tvSynthesize;
    private TextView tvCollect;
    private TextView tvPrice;
    private TextView tvFilter;

    /**
     * The initial state is synthesize, descending, which showSort draws in the constructor.
     */
    private String sortType = SORT_SYNTHESIZE;
    private String dir = DIR_DESC;

    private OnSearchTypeTabListener listener;

    public SearchTypeTabView(Context context) {
        this(context, null);
    }

    public SearchTypeTabView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchTypeTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        // attachToRoot true puts the inflated views under this LinearLayout, so the findViewById
        // calls below search them.
        LayoutInflater.from(context).inflate(R.layout.view_search_type_tab, this, true);
        tvSynthesize = findViewById(R.id.tv_tab_synthesize);
        tvCollect = findViewById(R.id.tv_tab_collect);
        tvPrice = findViewById(R.id.tv_tab_price);
        tvFilter = findViewById(R.id.tv_tab_filter);
        tvSynthesize.setOnClickListener(this);
        tvCollect.setOnClickListener(this);
        tvPrice.setOnClickListener(this);
        tvFilter.setOnClickListener(this);
        showSort();
    }

    /**
     * The listener is optional; without it, clicks still update and redraw the sort state.
     */
    public void SetOnSearchTypeTabListener(OnSearchTypeTabListener listener) {
        this.listener = listener;
    }

    /**
     * 商家、型号搜索时隐藏价格排序
     */
    public void setPriceVisibility(int visibility) {
        // Hiding the tab does not change sortType, so a price sort chosen earlier stays active.
        tvPrice.setVisibility(visibility);
    }

    public String getSortType() {
        return sortType;
    }

    public String getDir() {
        return dir;
    }

    /**
     * 筛选抽屉关闭后取消“筛选”的选中状态
     */
    public void hideFilter() {
        setChoose(tvFilter, false);
    }

    @Override
    public void onClick(View v) {
        // Filter returns early, so sortType and dir stay unchanged.
        if (v == tvFilter) {
            setChoose(tvFilter, true);
            if (listener != null) {
                listener.onClickFilter();
            }
            return;
        }
        if (v == tvSynthesize) {
            sortType = SORT_SYNTHESIZE;
            // Both synthesize and collect always reset the direction to descending.
            dir = DIR_DESC;
        } else if (v == tvCollect) {
            sortType = SORT_COLLECT;
            dir = DIR_DESC;
        } else if (v == tvPrice) {
            // 第一次点价格按升序，再点切换
            dir = SORT_PRICE.equals(sortType) && DIR_ASC.equals(dir) ? DIR_DESC : DIR_ASC;
            // Assigned after dir because the toggle above must read the previous sortType.
            sortType = SORT_PRICE;
        }
        // The tabs are redrawn before the listener runs, so the callback sees the new sortType and
        // dir and the matching labels.
        showSort();
        if (listener == null) {
            return;
        }
        if (v == tvSynthesize) {
            listener.onClickSynthesize();
        } else if (v == tvCollect) {
            listener.onClickCollect();
        } else {
            listener.onClickPrice();
        }
    }

    private void showSort() {
        setChoose(tvSynthesize, SORT_SYNTHESIZE.equals(sortType));
        setChoose(tvCollect, SORT_COLLECT.equals(sortType));
        boolean price = SORT_PRICE.equals(sortType);
        setChoose(tvPrice, price);
        // The arrow shows the direction only while price is the sort; otherwise the label is
        // plain.
        tvPrice.setText(!price ? "价格" : DIR_ASC.equals(dir) ? "价格↑" : "价格↓");
    }

    private void setChoose(TextView tv, boolean choose) {
        // The selected flag lets the layout's selectors react as well as the text color set here.
        tv.setSelected(choose);
        tv.setTextColor(choose ? ContextCompat.getColor(getContext(), R.color.colorPrimary) : 0xFF333333);
    }
}

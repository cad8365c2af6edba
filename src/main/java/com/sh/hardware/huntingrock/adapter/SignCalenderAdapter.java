/*
 * Lays out a sign-in calendar as one list of mixed items. Each item's own type number picks the
 * holder kind. Week headers show one character of the weekday name, and day cells show the day and
 * whether it is signed. sign walks the list, flags the matching days and redraws only those rows.
 */
package com.sh.hardware.huntingrock.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.base.BaseRecyclerViewAdapter;
import com.sh.hardware.huntingrock.base.BaseViewHolder;
import com.sh.hardware.huntingrock.data.BaseData;
import com.sh.hardware.huntingrock.data.SignCalendarWeekData;
import com.sh.hardware.huntingrock.data.SignCalenderDayData;

/**
 * 签到日历：星期表头（36866）和日期（36865），已签到的日期标出
 */
public class SignCalenderAdapter extends BaseRecyclerViewAdapter<BaseData, BaseViewHolder> {

    @Override
    public void onBindHolder(BaseViewHolder holder, int position) {
        // The holder kind, chosen by view type in onCreateHolder, decides the cast here, so a list
        // item whose class does not match its type number fails at this point.
        if (holder instanceof WeekHolder) {
            ((WeekHolder) holder).setData((SignCalendarWeekData) list.get(position));
        } else {
            ((DayHolder) holder).setData((SignCalenderDayData) list.get(position));
        }
    }

    @Override
    public BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Only 36866 yields a week header; any other type number, including 36865, falls through
        // to a day cell.
        if (viewType == 36866) {
            return new WeekHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sign_week, parent, false));
        }
        return new DayHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sign_day, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // Each item reports its own view type, so week and day rows can be mixed freely in one
        // list.
        return list.get(position).getType();
    }

    /**
     * 把今天标为已签到
     */
    public void sign(String day) {
        // Every matching day is flagged, not just the first, and the comparison is by exact
        // string, so "5" does not match "05".
        for (int i = 0; i < list.size(); i++) {
            BaseData data = list.get(i);
            if (data instanceof SignCalenderDayData && ((SignCalenderDayData) data).getDay().equals(day)) {
                ((SignCalenderDayData) data).setSign(true);
                notifyItemChanged(i);
            }
        }
    }

    static class WeekHolder extends BaseViewHolder<SignCalendarWeekData> {
        @BindView(R.id.tv_week)
        TextView tvWeek;

        public WeekHolder(View view) {
            super(view);
        }

        @Override
        public void setData(SignCalendarWeekData data) {
            // "星期日" -> "日"
            tvWeek.setText(data.getWeek().substring(data.getWeek().length() - 1));
        }
    }

    static class DayHolder extends BaseViewHolder<SignCalenderDayData> {
        @BindView(R.id.tv_day)
        TextView tvDay;
        @BindView(R.id.tv_state)
        TextView tvState;

        public DayHolder(View view) {
            super(view);
        }

        @Override
        public void setData(SignCalenderDayData data) {
            tvDay.setText(data.getDay());
            tvDay.setSelected(data.isSign());
            tvState.setText(data.isSign() ? "已签" : "");
        }
    }
}

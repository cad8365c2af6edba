// Stand-in for com.bigkoo.pickerview.TimePickerView (Android-PickerView), written for this app's
// callers: wheels for the fields chosen by setType (year, month, day, hour, minute, second), starting
// at the current time; returnData() reports the picked date to the OnTimeSelectListener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final OnTimeSelectListener listener;
    private final NumberPicker[] pickers = new NumberPicker[6];
    private final Calendar date = Calendar.getInstance();

    private TimePickerView(Builder b) {
        super(b.context, b.layoutRes, b.customListener, "timepicker", b.bgColor);
        this.listener = b.listener;
        NumberPicker.OnValueChangeListener dayFixer = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                readWheels();
                updateDayRange();
            }
        };
        for (int i = 0; i < 6; i++) {
            if (b.type[i]) {
                NumberPicker p = addWheel();
                final String label = b.labels[i];
                if (label != null && label.length() > 0) {
                    p.setFormatter(new NumberPicker.Formatter() {
                        @Override
                        public String format(int value) {
                            return value + label;
                        }
                    });
                }
                pickers[i] = p;
            }
        }
        setRange(0, START_YEAR, END_YEAR);
        setRange(1, 1, 12);
        setRange(3, 0, 23);
        setRange(4, 0, 59);
        setRange(5, 0, 59);
        if (pickers[0] != null) {
            pickers[0].setOnValueChangedListener(dayFixer);
        }
        if (pickers[1] != null) {
            pickers[1].setOnValueChangedListener(dayFixer);
        }
        setDate(Calendar.getInstance());
    }

    private void setRange(int index, int min, int max) {
        if (pickers[index] != null) {
            pickers[index].setMinValue(min);
            pickers[index].setMaxValue(max);
        }
    }

    private void updateDayRange() {
        if (pickers[2] != null) {
            int max = date.getActualMaximum(Calendar.DAY_OF_MONTH);
            pickers[2].setMinValue(1);
            pickers[2].setMaxValue(max);
            pickers[2].setValue(Math.min(date.get(Calendar.DAY_OF_MONTH), max));
        }
    }

    /** Moves the wheels to the given date. */
    public void setDate(Calendar calendar) {
        date.setTimeInMillis(calendar.getTimeInMillis());
        for (int i = 0; i < 6; i++) {
            if (pickers[i] != null && i != 2) {
                int value = date.get(FIELDS[i]) + (i == 1 ? 1 : 0);
                pickers[i].setValue(value);
            }
        }
        updateDayRange();
    }

    private void readWheels() {
        Calendar c = (Calendar) date.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        if (pickers[0] != null) {
            c.set(Calendar.YEAR, pickers[0].getValue());
        }
        if (pickers[1] != null) {
            c.set(Calendar.MONTH, pickers[1].getValue() - 1);
        }
        int day = pickers[2] != null ? pickers[2].getValue() : date.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        for (int i = 3; i < 6; i++) {
            if (pickers[i] != null) {
                c.set(FIELDS[i], pickers[i].getValue());
            }
        }
        date.setTimeInMillis(c.getTimeInMillis());
    }

    @Override
    public void returnData() {
        readWheels();
        if (listener != null) {
            listener.onTimeSelect(date.getTime(), getContentView());
        }
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private int layoutRes;
        private CustomListener customListener;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels = {"", "", "", "", "", ""};
        private int bgColor;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setLayoutRes(int res, CustomListener customListener) {
            this.layoutRes = res;
            this.customListener = customListener;
            return this;
        }

        public Builder setType(boolean[] type) {
            if (type != null && type.length == 6) {
                this.type = type.clone();
            }
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            this.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /**
         * Ignored in this stub, as are setDividerColor, setLineSpacingMultiplier and
         * setContentSize below; the library applies each of them to how the wheels are drawn.
         */
        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public Builder setBgColor(int color) {
            this.bgColor = color;
            return this;
        }

        public Builder setDividerColor(int color) {
            return this;
        }

        public Builder setLineSpacingMultiplier(float multiplier) {
            return this;
        }

        public Builder setContentSize(int size) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}

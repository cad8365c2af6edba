// Stand-in for com.bigkoo.pickerview.OptionsPickerView (Android-PickerView), written for this app's
// callers: setNPicker(list1, list2, list3) shows one wheel per non-null list (not linked);
// returnData() reports the selected indexes to the OnOptionsSelectListener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final OnOptionsSelectListener listener;
    private final NumberPicker[] pickers = new NumberPicker[3];

    private OptionsPickerView(Builder b) {
        super(b.context, b.layoutRes, b.customListener, "optionspicker", b.bgColor);
        this.listener = b.listener;
    }

    /** Shows up to three independent wheels; a null list has no wheel and reports 0. */
    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        wheels.removeAllViews();
        List<?>[] lists = {options1, options2, options3};
        for (int i = 0; i < 3; i++) {
            pickers[i] = null;
            if (lists[i] != null && !lists[i].isEmpty()) {
                NumberPicker p = addWheel();
                String[] names = new String[lists[i].size()];
                for (int k = 0; k < names.length; k++) {
                    names[k] = text(lists[i].get(k));
                }
                p.setDisplayedValues(null);
                p.setMinValue(0);
                p.setMaxValue(names.length - 1);
                p.setDisplayedValues(names);
                p.setValue(0);
                pickers[i] = p;
            }
        }
    }

    private static String text(Object item) {
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return String.valueOf(item);
    }

    private int selected(int i) {
        return pickers[i] == null ? 0 : pickers[i].getValue();
    }

    @Override
    public void returnData() {
        if (listener != null) {
            listener.onOptionsSelect(selected(0), selected(1), selected(2), getContentView());
        }
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private int layoutRes;
        private CustomListener customListener;
        private int bgColor;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setLayoutRes(int res, CustomListener customListener) {
            this.layoutRes = res;
            this.customListener = customListener;
            return this;
        }

        /**
         * Ignored in this stub, unlike the library, which applies the size to the wheel text;
         * setDividerColor and setLineSpacingMultiplier below are likewise ignored here.
         */
        public Builder setContentTextSize(int size) {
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

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}

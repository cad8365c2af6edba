/*
 * Two-choice popup. A tap on tv_man or tv_women closes the popup and then reports 1 or 0
 * respectively to an optional listener. The click wiring comes from the matching binder.
 */
package com.sh.hardware.huntingrock.view;

import android.content.Context;

import butterknife.OnClick;

import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.base.BasePopWindow;
import com.sh.hardware.huntingrock.interfaces.OnChooseSexClickListener;

public class ChooseSexPopView extends BasePopWindow {
    private OnChooseSexClickListener listener;

    public ChooseSexPopView(Context context) {
        super(context);
    }

    /**
     * Reports 1; the popup closes even when no listener is set.
     */
    @OnClick(R.id.tv_man)
    void man() {
        dismiss();
        if (listener != null)
            listener.onClickSex(1);
    }

    /**
     * Reports 0; the popup is dismissed before the callback runs.
     */
    @OnClick(R.id.tv_women)
    void women() {
        dismiss();
        if (listener != null)
            listener.onClickSex(0);
    }

    public void setOnChooseSexClickListener(OnChooseSexClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int layoutID() {
        return R.layout.pop_choose_sex;
    }
}

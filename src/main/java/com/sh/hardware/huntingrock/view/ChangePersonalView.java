/*
 * Popup with an edit box holding a personal text, prefilled through setData. When the confirm
 * button is tapped, it hands the edited text to an OnChangePersonalListener and then closes.
 */
package com.sh.hardware.huntingrock.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.base.BasePopWindow;
import com.sh.hardware.huntingrock.interfaces.OnChangePersonalListener;

public class ChangePersonalView extends BasePopWindow {

    @BindView(R.id.et_personal)
    EditText etPersonal;

    private OnChangePersonalListener listener;

    @SuppressLint("WrongConstant")
    public ChangePersonalView(Context context) {
        super(context);

        // Each setSoftInputMode call replaces the mode set before it, so after these two calls
        // only SOFT_INPUT_ADJUST_RESIZE is in effect.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public int layoutID() {
        return R.layout.pop_personal;
    }

    public void setData(String personal){
        etPersonal.setText(personal);
    }

    public void setOnChangePersonalListener(OnChangePersonalListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.btn_sure)
    void sure() {
        // setOnChangePersonalListener must be called before the button is tapped, since the
        // listener is used without a null check; the text is passed before the popup closes.
        listener.change(etPersonal.getText().toString());
        dismiss();
    }
}

// Part of the stand-in for com.bigkoo.pickerview (Android-PickerView), written for this app's callers:
// a bottom dialog holding the custom layout (given by setLayoutRes) and a row of NumberPicker wheels.
// The wheels go into the layout's "timepicker"/"optionspicker" container when it has one, otherwise
// below the layout.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;

/**
 * The library draws its own wheel views and by default attaches the picker to the activity's decor
 * view with animations. This stub uses platform NumberPicker wheels inside a plain Dialog, with no
 * animation.
 */
public abstract class BasePickerView {

    protected final Context context;
    protected final LinearLayout wheels;
    private final Dialog dialog;
    private final View contentView;

    protected BasePickerView(Context context, int layoutRes, CustomListener customListener,
                             String containerName, int bgColor) {
        this.context = context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (bgColor != 0) {
            root.setBackgroundColor(bgColor);
        } else {
            root.setBackgroundColor(0xFFFFFFFF);
        }
        wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);

        ViewGroup container = null;
        if (layoutRes != 0) {
            contentView = LayoutInflater.from(context).inflate(layoutRes, root, false);
            root.addView(contentView);
            int id = context.getResources().getIdentifier(containerName, "id", context.getPackageName());
            View found = id != 0 ? contentView.findViewById(id) : null;
            if (found instanceof ViewGroup) {
                container = (ViewGroup) found;
            }
        } else {
            contentView = defaultBar(context, root);
        }
        (container != null ? container : root).addView(wheels, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (customListener != null && layoutRes != 0) {
            customListener.customLayout(contentView);
        }
    }

    /** Cancel/OK buttons used when no custom layout was given. */
    private View defaultBar(Context context, LinearLayout root) {
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Button ok = new Button(context);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData();
                dismiss();
            }
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(bar);
        return bar;
    }

    protected NumberPicker addWheel() {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    /** Reports the current selection to the select listener. */
    public abstract void returnData();

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    protected View getContentView() {
        return contentView;
    }
}

/*
 * Confirmation popup. The sure button closes it and then calls the DeletePublishListener if one
 * was set; cancel only closes it.
 */
package com.sh.hardware.huntingrock.view;

import android.content.Context;

import butterknife.OnClick;

import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.base.BasePopWindow;
import com.sh.hardware.huntingrock.interfaces.DeletePublishListener;

/**
 * 删除求购的确认弹窗
 */
public class DeletePublishPopView extends BasePopWindow {
    /**
     * Optional. While it is null, confirming just closes the popup.
     */
    private DeletePublishListener listener;

    public DeletePublishPopView(Context context) {
        super(context);
    }

    public void setDeletePublishListener(DeletePublishListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.tv_sure)
    void sure() {
        // Dismiss runs before delete, so the popup is already closed when the listener starts its
        // work.
        dismiss();
        if (listener != null) {
            listener.delete();
        }
    }

    @OnClick(R.id.tv_cancel)
    void cancel() {
        dismiss();
    }

    @Override
    public int layoutID() {
        return R.layout.pop_delete_publish;
    }
}

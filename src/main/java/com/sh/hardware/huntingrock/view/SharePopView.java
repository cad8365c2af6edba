/*
 * A popup built from the pop_share layout. Its WeChat and QQ rows close it and then report the
 * choice to the listener passed in at construction; the cancel row only closes it.
 */
package com.sh.hardware.huntingrock.view;

import android.content.Context;

import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.base.BasePopWindow;
import com.sh.hardware.huntingrock.interfaces.OnClickShareListener;

import butterknife.OnClick;

/**
 * 分享：微信 / QQ
 */
public class SharePopView extends BasePopWindow {
    private OnClickShareListener listener;

    public SharePopView(Context context, OnClickShareListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int layoutID() {
        return R.layout.pop_share;
    }

    @OnClick(R.id.tv_wx)
    void wx() {
        // Dismisses first, so the popup closes even when no listener was given.
        dismiss();
        if (listener != null) {
            listener.clickWx();
        }
    }

    @OnClick(R.id.tv_qq)
    void qq() {
        dismiss();
        if (listener != null) {
            listener.clickQQ();
        }
    }

    @OnClick(R.id.tv_cancel)
    void cancel() {
        dismiss();
    }
}

/*
 * Logout popup. On confirm it closes, clears the saved login through SPUtils.exitLogin and closes
 * the chat database. It then starts LoginActivity as the root of a new task; cancel only closes
 * the popup.
 */
package com.sh.hardware.huntingrock.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.activity.LoginActivity;
import com.sh.hardware.huntingrock.base.BasePopWindow;
import com.sh.hardware.huntingrock.chat.db.DemoDBManager;
import com.sh.hardware.huntingrock.utils.SPUtils;

/**
 * 退出登录：确认后清除登录信息，回到登录页（登录后进入首页）
 */
public class ExitPopView extends BasePopWindow {

    public ExitPopView(Context context) {
        super(context);
    }

    @Override
    public int layoutID() {
        return R.layout.pop_exit;
    }

    @OnClick(R.id.tv_exit)
    void exit() {
        dismiss();
        SPUtils.exitLogin();
        DemoDBManager.getInstance().closeDB();
        Bundle bundle = new Bundle();
        // Passes 4 under the key Where_To_Login. LoginActivity decides what this value means.
        bundle.putInt("Where_To_Login", 4);
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtras(bundle);
        // NEW_TASK lets a non-Activity context start the activity. Combined with CLEAR_TASK, it
        // removes every activity of the existing task, so back cannot return to logged-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @OnClick(R.id.tv_cancel)
    void cancel() {
        dismiss();
    }
}

/*
 * Sets up the process once at launch: initializes the SPUtils store with the application context,
 * then initializes the DemoHelper singleton.
 */
package com.sh.hardware.huntingrock;

import android.app.Application;

import com.sh.hardware.huntingrock.chat.DemoHelper;
import com.sh.hardware.huntingrock.utils.SPUtils;

/**
 * 启动时先准备好本地保存的用户信息
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SPUtils.init(this);
        DemoHelper.getInstance().init(this);
    }
}

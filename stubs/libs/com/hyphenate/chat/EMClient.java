// Stand-in for com.hyphenate.chat.EMClient (Hyphenate/Easemob chat SDK), written for this app's
// callers: an in-memory client. login() checks the arguments and reports the outcome on a background
// thread of its own, as the SDK does.
package com.hyphenate.chat;

import android.text.TextUtils;

import com.hyphenate.EMCallBack;

public class EMClient {

    /** Error code for an empty user name or password. */
    public static final int INVALID_USER_NAME_OR_PASSWORD = 202;

    private static final EMClient INSTANCE = new EMClient();

    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMChatManager chatManager = new EMChatManager();
    private volatile String currentUser;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void login(final String userName, final String password, final EMCallBack callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean ok = !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password);
                if (ok) {
                    currentUser = userName;
                }
                if (callback == null) {
                    return;
                }
                if (ok) {
                    callback.onSuccess();
                } else {
                    callback.onError(INVALID_USER_NAME_OR_PASSWORD, "user name or password is empty");
                }
            }
        }, "EMClient-login").start();
    }

    /** The user of the last successful login, or null. */
    public String getCurrentUser() {
        return currentUser;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }
}

/*
 * Process-wide chat helper. After init stores the application context, it uses the chat_user
 * preferences file to save the current user's name, nickname and avatar, and it opens the in-app
 * conference screen by action. init must run first, or prefs and goConference fail on a null
 * context.
 */
package com.sh.hardware.huntingrock.chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * 聊天的全局帮助类：当前用户的昵称、头像，进入会议
 */
public class DemoHelper {
    /**
     * ChatActivity 接收会议邀请的 action
     */
    public static final String ACTION_CONFERENCE = "com.sh.hardware.huntingrock.CONFERENCE";

    /**
     * Holds only an application context, set in init, so the static field keeps no activity alive.
     */
    @SuppressLint("StaticFieldLeak")
    private static DemoHelper instance;
    private Context appContext;
    private final UserProfileManager userProfileManager = new UserProfileManager();

    private DemoHelper() {
    }

    /**
     * synchronized makes concurrent first calls share one instance.
     */
    public static synchronized DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }
        return instance;
    }

    /**
     * 在 Application 中调用
     */
    public void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public Context getContext() {
        return appContext;
    }

    SharedPreferences prefs() {
        return getContext().getSharedPreferences("chat_user", Context.MODE_PRIVATE);
    }

    public UserProfileManager getUserProfileManager() {
        return userProfileManager;
    }

    /**
     * 聊天中显示的当前用户名
     */
    public void setCurrentUserName(String name) {
        prefs().edit().putString("current_user_name", name).apply();
    }

    /**
     * 打开聊天页进入会议
     */
    public void goConference(String confId, String password, String ext) {
        Context context = getContext();
        Intent intent = new Intent(ACTION_CONFERENCE);
        // Limiting the intent to this package keeps any other app from answering the action.
        intent.setPackage(context.getPackageName());
        intent.putExtra("confId", confId);
        intent.putExtra("password", password);
        intent.putExtra("ext", ext);
        // Needed because the start comes from the application context, not from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If no activity in the package handles the action, the call does nothing.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /**
     * 当前用户的昵称、头像
     */
    public class UserProfileManager {

        public void setCurrentUserNick(String nick) {
            prefs().edit().putString("current_user_nick", nick).apply();
        }

        public void setCurrentUserAvatar(String avatar) {
            prefs().edit().putString("current_user_avatar", avatar).apply();
        }
    }
}

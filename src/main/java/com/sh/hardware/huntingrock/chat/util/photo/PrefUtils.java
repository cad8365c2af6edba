/*
 * Saves the signed-in user's chat name, picture and chat id in the chat_pref preferences file,
 * applying each write asynchronously. The context comes from DemoHelper, so DemoHelper's init must
 * run first.
 */
package com.sh.hardware.huntingrock.chat.util.photo;

import android.content.Context;
import android.content.SharedPreferences;

import com.sh.hardware.huntingrock.chat.DemoHelper;

/**
 * 聊天用的本人信息：昵称、头像、聊天id
 */
public class PrefUtils {

    private static SharedPreferences prefs() {
        return DemoHelper.getInstance().getContext().getSharedPreferences("chat_pref", Context.MODE_PRIVATE);
    }

    public static void setUserName(String name) {
        prefs().edit().putString("user_name", name).apply();
    }

    public static void setUserPic(String pic) {
        prefs().edit().putString("user_pic", pic).apply();
    }

    public static void setUserChatId(String chatId) {
        prefs().edit().putString("user_chat_id", chatId).apply();
    }
}

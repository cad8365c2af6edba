/*
 * Caches a nickname and an avatar for each chat id in the chat_user_cache preferences file; the
 * context comes from DemoHelper.
 */
package com.sh.hardware.huntingrock.chat.util.photo;

import android.content.Context;
import android.content.SharedPreferences;

import com.sh.hardware.huntingrock.chat.DemoHelper;

/**
 * 聊天用户的昵称、头像缓存（按聊天id）
 */
public class UserInfoCacheSvc {

    private static SharedPreferences prefs() {
        return DemoHelper.getInstance().getContext().getSharedPreferences("chat_user_cache", Context.MODE_PRIVATE);
    }

    public static void createOrUpdate(String chatId, String nick, String avatar) {
        if (chatId == null) {
            return;
        }
        // Keys carry the id, so id u1 is stored under nick_u1 and avatar_u1; a null id is ignored
        // above.
        prefs().edit()
                .putString("nick_" + chatId, nick)
                .putString("avatar_" + chatId, avatar)
                .apply();
    }
}

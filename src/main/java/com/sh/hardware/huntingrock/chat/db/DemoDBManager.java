/*
 * Lazily creates one shared instance, and the synchronized getter keeps concurrent first callers
 * on that same object.
 */
package com.sh.hardware.huntingrock.chat.db;

/**
 * 聊天本地数据库的管理：切换账号前关闭。
 * 替代的聊天服务把会话放在内存里，没有本地数据库要关。
 */
public class DemoDBManager {
    private static DemoDBManager instance;

    private DemoDBManager() {
    }

    public static synchronized DemoDBManager getInstance() {
        if (instance == null) {
            instance = new DemoDBManager();
        }
        return instance;
    }

    public void closeDB() {
    }
}

package com.sh.hardware.huntingrock.chat.db;

import android.database.sqlite.SQLiteDatabase;

/**
 * 聊天本地数据库的管理：切换账号前关闭
 */
public class DemoDBManager {
    private static DemoDBManager instance;
    private SQLiteDatabase db;

    private DemoDBManager() {
    }

    public static synchronized DemoDBManager getInstance() {
        if (instance == null) {
            instance = new DemoDBManager();
        }
        return instance;
    }

    public synchronized void setDB(SQLiteDatabase db) {
        this.db = db;
    }

    public synchronized void closeDB() {
        if (db != null && db.isOpen()) {
            db.close();
        }
        db = null;
    }
}

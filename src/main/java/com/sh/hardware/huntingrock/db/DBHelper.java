/*
 * Opens the SQLite file hardware.db at schema version 1 and creates the history table; the public
 * constants give its table and column names to SearchHistoryDbHelper.
 */
package com.sh.hardware.huntingrock.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {

    private static final int version = 1;
    private static final String name = "hardware.db";

    /**
     * These strings must stay equal to the table and column names in the create statement, because
     * the queries are built from them.
     */
    public static final String TABLE = "history";
    public static final String Name = "name";
    public static final String Type = "type";

    public DBHelper(Context context) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String sql = "create table history(_id integer primary key,name text,type integer)";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}

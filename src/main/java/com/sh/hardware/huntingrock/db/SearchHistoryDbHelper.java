/*
 * Implements SearchHistory on DBHelper's history table through one shared instance. getHelper
 * builds that instance on the first call and keeps a single open database for every later call.
 * addHistory replaces any row with the same name, getHistory reads every row into
 * IndexSearchHistoryData, and clearAll deletes them all.
 */
package com.sh.hardware.huntingrock.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.sh.hardware.huntingrock.data.IndexSearchHistoryData;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryDbHelper implements SearchHistory {

    private final SQLiteDatabase database;
    /**
     * Created once and then reused; the context passed to later getHelper calls is ignored.
     */
    private static SearchHistoryDbHelper helper;

    private SearchHistoryDbHelper(Context context) {
        DBHelper dbHelper = new DBHelper(context.getApplicationContext());
        database = dbHelper.getReadableDatabase();
    }

    public static SearchHistoryDbHelper getHelper(Context context) {
        if (helper == null) {
            helper = new SearchHistoryDbHelper(context);
        }
        return helper;
    }

    @Override
    public void addHistory(int type, String name) {
        // Rows with this name are removed before the insert, so a repeated term ends up stored
        // once, with the newest type.
        Cursor cursor = database.query(DBHelper.TABLE, null,
                DBHelper.Name + " = ? ", new String[]{name}, null, null, null);
        if (cursor.getColumnCount() > 0) {
            database.delete(DBHelper.TABLE, DBHelper.Name + " = ? ", new String[]{name});
        }
        ContentValues values = new ContentValues();
        values.put(DBHelper.Name, name);
        values.put(DBHelper.Type, type);
        database.insert(DBHelper.TABLE, null, values);
        cursor.close();
    }

    @Override
    public List<IndexSearchHistoryData> getHistory() {
        List<IndexSearchHistoryData> historyList = new ArrayList<>();
        Cursor cursor = database.query(DBHelper.TABLE, null,
                null, null, null, null, null);
        // An empty table gives an empty list; rows come back in whatever order the unordered query
        // returns.
        while (cursor.moveToNext()) {
            String name = cursor.getString(cursor.getColumnIndex(DBHelper.Name));
            int type = cursor.getInt(cursor.getColumnIndex(DBHelper.Type));
            historyList.add(new IndexSearchHistoryData(type, name));
        }
        cursor.close();

        return historyList;
    }

    @Override
    public void clearAll() {
        database.delete(DBHelper.TABLE, null, null);
    }
}

/*
 * Loads every row of the advertise table through the ContentResolver into a list of ContentValues.
 * getAll has package access so SqlApplicationHelper can reuse it for its own URI. The lazily
 * created singleton has no instance fields.
 */
package com.jalnotia.news.model.database.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;

import com.jalnotia.news.model.database.AllInOne;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the ads rows through the content provider.
 */
public class SqlAdvertiseHelper {

    private static SqlAdvertiseHelper sqlAdvertiseHelper;

    private SqlAdvertiseHelper() {
    }

    public static SqlAdvertiseHelper getInstance() {
        // Creation takes no lock, but the class holds no state, so a second instance from a race
        // would behave the same.
        if (sqlAdvertiseHelper == null) {
            sqlAdvertiseHelper = new SqlAdvertiseHelper();
        }
        return sqlAdvertiseHelper;
    }

    public List<ContentValues> getAllAdvertise(Context context) {
        return getAll(context, AllInOne.Advertise.CONTENT_URI);
    }

    /**
     * Every row of the table behind the uri, one ContentValues per row.
     */
    static List<ContentValues> getAll(Context context, Uri uri) {
        List<ContentValues> list = new ArrayList<>();
        // try-with-resources closes the cursor even if copying a row throws, and an empty table
        // gives an empty list.
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            while (cursor.moveToNext()) {
                ContentValues values = new ContentValues();
                // Copies every column of the current row, keyed by column name.
                DatabaseUtils.cursorRowToContentValues(cursor, values);
                list.add(values);
            }
        }
        return list;
    }
}

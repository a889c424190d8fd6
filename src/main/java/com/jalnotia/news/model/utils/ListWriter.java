/*
 * Logs each ContentValues row at debug level under the tag ListWriter, one line per row, and an
 * empty list logs nothing.
 */
package com.jalnotia.news.model.utils;

import android.content.ContentValues;
import android.util.Log;

import java.util.List;

/**
 * Writes rows to the Android log.
 */
public class ListWriter {

    private static final String TAG = "ListWriter";

    public void write(List<ContentValues> list) {
        for (ContentValues values : list) {
            Log.d(TAG, values.toString());
        }
    }
}

/*
 * Gives a ContentResolver access to the five tables of SqlDatabase. Each call maps its exact
 * content URI to a table name through getTable, then runs the matching SQLiteDatabase operation on
 * the writable database of the instance that SqlDatabase.getInstance returns. The provider keeps
 * no fields of its own and looks the database up on every call.
 */
package com.jalnotia.news.model.database;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * Content provider over the tables of SqlDatabase, one content URI of AllInOne per table.
 */
public class AllInOneProvider extends ContentProvider {

    /**
     * The table behind one of the five content URIs; any other URI is refused.
     */
    private static String getTable(Uri uri) {
        if (AllInOne.Records.CONTENT_URI.equals(uri)) {
            return AllInOne.Records.TABLE_NAME;
        } else if (AllInOne.Category.CONTENT_URI.equals(uri)) {
            return AllInOne.Category.TABLE_NAME;
        } else if (AllInOne.Count.CONTENT_URI.equals(uri)) {
            return AllInOne.Count.TABLE_NAME;
        } else if (AllInOne.ApplicationDetails.CONTENT_URI.equals(uri)) {
            return AllInOne.ApplicationDetails.TABLE_NAME;
        } else if (AllInOne.Advertise.CONTENT_URI.equals(uri)) {
            return AllInOne.Advertise.TABLE_NAME;
        }
        // Comparison is full Uri equality, so a URI with an appended id, such as the one insert
        // returns, is refused here too.
        throw new IllegalArgumentException("Unknown URI " + uri);
    }

    private SQLiteDatabase getDatabase() {
        return SqlDatabase.getInstance(getContext()).getWritableDatabase();
    }

    @Override
    public boolean onCreate() {
        // Nothing to set up here, since getDatabase fetches the database on each query or write.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Group-by and having are passed as null, and selection, arguments and sort order go
        // straight to SQL.
        return getDatabase().query(getTable(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        // Every table reports a directory MIME type built from the authority and its table name.
        return "vnd.android.cursor.dir/vnd." + AllInOne.AUTHORITY + "." + getTable(uri);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The id that SQLiteDatabase.insert returns becomes the last path segment of the returned
        // URI.
        return ContentUris.withAppendedId(uri, getDatabase().insert(getTable(uri), null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return getDatabase().delete(getTable(uri), selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return getDatabase().update(getTable(uri), values, selection, selectionArgs);
    }
}

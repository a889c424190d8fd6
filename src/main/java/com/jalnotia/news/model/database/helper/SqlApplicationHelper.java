/*
 * Reads every row of the application details table as ContentValues by handing its URI to
 * SqlAdvertiseHelper.getAll. The lazily created singleton keeps no state.
 */
package com.jalnotia.news.model.database.helper;

import android.content.ContentValues;
import android.content.Context;

import com.jalnotia.news.model.database.AllInOne;

import java.util.List;

/**
 * Reads the application rows through the content provider.
 */
public class SqlApplicationHelper {

    private static SqlApplicationHelper sqlApplicationHelper;

    private SqlApplicationHelper() {
    }

    public static SqlApplicationHelper getInstance() {
        if (sqlApplicationHelper == null) {
            sqlApplicationHelper = new SqlApplicationHelper();
        }
        return sqlApplicationHelper;
    }

    public List<ContentValues> getAllApplication(Context context) {
        // The read is the same as for ads and only the URI differs, so rows come back in the
        // provider's unsorted query order.
        return SqlAdvertiseHelper.getAll(context, AllInOne.ApplicationDetails.CONTENT_URI);
    }
}

package com.jalnotia.news.model.prefrences;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalnotia.news.model.database.AllInOne;

/**
 * Saved settings of the sync: the API version of the data that is stored.
 */
public class AllInOnePreferences {

    private static AllInOnePreferences allInOnePreferences;

    /**
     * The file is named after the provider authority; changing AUTHORITY renames the file and
     * loses the saved version.
     */
    private static final String PREFERENCES_NAME = AllInOne.AUTHORITY;

    private static final String KEY_VERSION = "ApiVersion";

    private AllInOnePreferences() {
    }

    public static AllInOnePreferences getInstance() {
        if (allInOnePreferences == null) {
            allInOnePreferences = new AllInOnePreferences();
        }
        return allInOnePreferences;
    }

    private SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * "0" until a sync saves a version, so the first server version always syncs.
     */
    public String getVersion(Context context) {
        return getPreferences(context).getString(KEY_VERSION, "0");
    }

    public void saveVersion(Context context, String version) {
        // apply() writes to disk in the background; getVersion sees the new value at once.
        getPreferences(context).edit().putString(KEY_VERSION, version).apply();
    }
}

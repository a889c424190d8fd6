/*
 * Opens and versions the SQLite file behind the AllInOne contract, creating five tables whose
 * names and columns come entirely from AllInOne. Callers share one helper obtained through
 * getInstance. Android calls onCreate the first time the file is opened and onUpgrade when the
 * stored version is lower than DATABASE_VERSION. An upgrade drops every table and recreates it, so
 * cached data is thrown away and has to be downloaded again rather than migrated.
 */
package com.jalnotia.news.model.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SqlDatabase extends SQLiteOpenHelper {

    /**
     * Created on first use and then reused for the life of the process.
     */
    private static SqlDatabase sqlDatabase;

    /**
     * Evaluates to "com.jalnotia.buy.sell.app.db".
     */
    private static final String DATABASE_NAME = AllInOne.AUTHORITY + ".db";

    /**
     * Raising this number makes the framework call onUpgrade on existing installs, which wipes and
     * rebuilds every table. For example, a device moving from 10 to 11 has no cached rows until
     * the service fills them again.
     */
    private static final int DATABASE_VERSION = 10;

    private SqlDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Every table created in onCreate must also be dropped here, because onUpgrade calls onCreate
     * next and a plain CREATE TABLE on a table that still exists fails. IF EXISTS lets this run
     * even when some tables were never created.
     */
    private void deleteTables(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS " + AllInOne.Records.TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + AllInOne.Category.TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + AllInOne.ApplicationDetails.TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + AllInOne.Advertise.TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + AllInOne.Count.TABLE_NAME);
    }

    /**
     * The first call fixes the instance and its Context; later calls ignore their context
     * argument.
     */
    public static SqlDatabase getInstance(Context context) {
        if (sqlDatabase == null) {
            sqlDatabase = new SqlDatabase(context);
        }
        return sqlDatabase;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every non-key column has TEXT affinity, so SQLite stores numeric values put into them as
        // text and readers get strings back. An integer primary key accepts the explicit Id values
        // the service supplies; autoincrement assigns one only when none is given.
        db.execSQL("CREATE TABLE " + AllInOne.Records.TABLE_NAME + " (" +
                AllInOne.Records.COLUMN_PRIMARY_KEY_ID + " integer primary key autoincrement," +
                AllInOne.Records.COLUMN_NAME_CATEGORY_ID + " TEXT," +
                AllInOne.Records.COLUMN_NAME_NAME + " TEXT," +
                AllInOne.Records.COLUMN_NAME_DESCRIPTION + " TEXT," +
                AllInOne.Records.COLUMN_NAME_REDIRECT_LINK_ONE + " TEXT," +
                AllInOne.Records.COLUMN_NAME_REDIRECT_LINK_TWO + " TEXT," +
                AllInOne.Records.COLUMN_NAME_ACTUAL_REDIRECT_ + " TEXT," +
                AllInOne.Records.COLUMN_NAME_PLAY_STORE + " TEXT," +
                AllInOne.Records.COLUMN_NAME_APPLE_STORE_URL + " TEXT" +
                ");");
        db.execSQL("CREATE TABLE " + AllInOne.Category.TABLE_NAME + " (" +
                AllInOne.Category.COLUMN_PRIMARY_KEY_ID + " integer primary key autoincrement," +
                AllInOne.Category.COLUMN_NAME_CATEGORY_ID + " TEXT," +
                AllInOne.Category.COLUMN_NAME_CATEGORY_NAME + " TEXT," +
                AllInOne.Category.COLUMN_NAME_CATEGORY_IMAGE + " TEXT," +
                AllInOne.Category.COLUMN_NAME_CATEGORY_IMAGE_SELECTED + " TEXT" +
                ");");
        db.execSQL("CREATE TABLE " + AllInOne.Count.TABLE_NAME + " (" +
                AllInOne.Count.COLUMN_PRIMARY_KEY_ID + " integer primary key autoincrement," +
                AllInOne.Count.COLUMN_NAME_CATEGORY_ID + " TEXT," +
                AllInOne.Count.COLUMN_NAME_RECORDS_ID + " TEXT," +
                AllInOne.Count.COLUMN_NAME_COUNT + " TEXT" +
                ");");
        db.execSQL("CREATE TABLE " + AllInOne.ApplicationDetails.TABLE_NAME + " (" +
                AllInOne.ApplicationDetails.COLUMN_PRIMARY_KEY_ID + " integer primary key autoincrement," +
                AllInOne.ApplicationDetails.COLUMN_NAME_APP_ID + " TEXT," +
                AllInOne.ApplicationDetails.COLUMN_NAME_APPLICATION_NAME + " TEXT," +
                AllInOne.ApplicationDetails.COLUMN_NAME_API_VERSION + " TEXT," +
                AllInOne.ApplicationDetails.COLUMN_NAME_APP_VERSION_CODE + " TEXT," +
                AllInOne.ApplicationDetails.COLUMN_NAME_FORCE_UPDATE + " TEXT," +
                AllInOne.ApplicationDetails.COLUMN_NAME_LINK + " TEXT," +
                AllInOne.ApplicationDetails.COLUMN_NAME_FAQ_LINK + " TEXT," +
                AllInOne.ApplicationDetails.COLUMN_NAME_PRIVACY_LINK + " TEXT," +
                AllInOne.ApplicationDetails.COLUMN_NAME_CONTACT_US + " TEXT," +
                AllInOne.ApplicationDetails.COLUMN_NAME_FEED_BACK + " TEXT," +
                AllInOne.ApplicationDetails.COLUMN_NAME_ACTIVE + " TEXT," +
                AllInOne.ApplicationDetails.COLUMN_NAME_APP_UPDATE_MSG + " TEXT" +
                ");");
        // Lists all twenty Advertise column constants, in a different order from their
        // declaration. Order does not matter to ContentValues inserts, because they name each
        // column.
        db.execSQL("CREATE TABLE " + AllInOne.Advertise.TABLE_NAME + " (" +
                AllInOne.Advertise.COLUMN_PRIMARY_KEY_ID + " integer primary key autoincrement," +
                AllInOne.Advertise.COLUMN_NAME_APP_ID + " TEXT," +
                AllInOne.Advertise.COLUMN_NAME_ADS_SCHEDULE_TIME + " TEXT," +
                AllInOne.Advertise.COLUMN_NAME_BANNER_COUNT + " TEXT," +
                AllInOne.Advertise.COLUMN_NAME_IS_ADS_ENABLE + " TEXT," +
                AllInOne.Advertise.COLUMN_NAME_IS_ADS_SCHEDULE + " TEXT," +
                AllInOne.Advertise.COLUMN_NAME_IS_BOTTOM_BANNER_ADS + " TEXT," +
                AllInOne.Advertise.COLUMN_NAME_IS_APP_OPEN_ADS + " TEXT," +
                AllInOne.Advertise.COLUMN_NAME_IS_BANNER_ADS + " TEXT," +
                AllInOne.Advertise.COLUMN_NAME_IsInterstitialAds + " TEXT," +
                AllInOne.Advertise.COLUMN_NAME_IsNativeAds + " TEXT," +
                AllInOne.Advertise.COLUMN_NAME_IsRewardVideoAds + " TEXT," +
                AllInOne.Advertise.COLUMN_NAME_IsRewardedInterstitialAds + " TEXT," +
                AllInOne.Advertise.COLUMN_NAME_AppopenAds + " TEXT," +
                AllInOne.Advertise.COLUMN_NAME_BannerAds + " TEXT," +
                AllInOne.Advertise.COLUMN_NAME_InterstitialAds + " TEXT," +
                AllInOne.Advertise.COLUMN_NAME_NativeAds + " TEXT," +
                AllInOne.Advertise.COLUMN_NAME_RewardedInterstitialAds + " TEXT," +
                AllInOne.Advertise.COLUMN_NAME_RewardVideoAds + " TEXT," +
                AllInOne.Advertise.COLUMN_NAME_NativeAdvancedAds + " TEXT," +
                AllInOne.Advertise.COLUMN_NAME_MainAppAdsId + " TEXT" +
                ");");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping first is required because onCreate uses CREATE TABLE without IF NOT EXISTS.
        // oldVersion and newVersion are ignored, so any jump, e.g. 7 to 10, takes the same
        // wipe-and-rebuild path.
        deleteTables(db);
        onCreate(db);
    }

}

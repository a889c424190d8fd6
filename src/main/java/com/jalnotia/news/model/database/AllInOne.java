/*
 * Defines the contract for the app's local store: one content-provider authority and, for each
 * table, a content URI, the table name and the column names. SqlDatabase builds its schema from
 * the table and column names, while GetDefaultDataService passes the URIs to a ContentResolver to
 * delete and bulk-insert rows. Because both sides read the same constants, renaming a column here
 * changes the schema and the inserted keys together. Every class is a holder of constants with a
 * private constructor, so none is ever instantiated.
 */
package com.jalnotia.news.model.database;

import android.net.Uri;

public class AllInOne {
    /**
     * Used by every CONTENT_URI below and by SqlDatabase, which names its file AUTHORITY plus
     * ".db", giving "com.jalnotia.buy.sell.app.db". Changing it moves both the provider URIs and
     * the database file.
     */
    public static final String AUTHORITY = "com.jalnotia.buy.sell.app";
    private AllInOne() {
    }

    /**
     * Rows of the records table, filled by GetDefaultDataService.saveRecords.
     */
    public static final class Records {
        private Records() {
        }
        private static final String SCHEME = "content://";
        private static final String PATH_RECORDS = "/records";
        public static final Uri CONTENT_URI = Uri.parse(SCHEME + AUTHORITY + PATH_RECORDS);
        /**
         * SqlDatabase makes "Id" an integer autoincrement key in every table; the service still
         * writes explicit Id values here, counted from 0.
         */
        public static final String COLUMN_PRIMARY_KEY_ID = "Id";
        public static final String TABLE_NAME = "records";
        public static final String COLUMN_NAME_CATEGORY_ID = "CategoryId";
        public static final String COLUMN_NAME_NAME = "Name";
        public static final String COLUMN_NAME_DESCRIPTION = "Description";
        public static final String COLUMN_NAME_REDIRECT_LINK_ONE = "Redirect_Link_1";
        public static final String COLUMN_NAME_REDIRECT_LINK_TWO = "Redirect_Link_2";
        /**
         * This string must match the column in the existing table, since SqlDatabase.onCreate
         * builds the schema from it. Changing it without raising SqlDatabase.DATABASE_VERSION
         * leaves installed databases with the old column name.
         */
        public static final String COLUMN_NAME_ACTUAL_REDIRECT_ = "Actutal_Reditrect";
        public static final String COLUMN_NAME_PLAY_STORE = "PlayStore_Url";
        public static final String COLUMN_NAME_APPLE_STORE_URL = "AppleStore_Url";
    }
    /**
     * Category rows, deleted and rewritten as a whole each time the service receives a newer API
     * version.
     */
    public static final class Category {
        private Category() {
        }
        private static final String SCHEME = "content://";
        private static final String PATH_CATEGORY = "/category";
        public static final Uri CONTENT_URI = Uri.parse(SCHEME + AUTHORITY + PATH_CATEGORY);
        public static final String COLUMN_PRIMARY_KEY_ID = "Id";
        public static final String TABLE_NAME = "category";
        public static final String COLUMN_NAME_CATEGORY_ID = "CategoryId";
        public static final String COLUMN_NAME_CATEGORY_NAME = "CategoryName";
        public static final String COLUMN_NAME_CATEGORY_IMAGE = "CategoryImage";
        public static final String COLUMN_NAME_CATEGORY_IMAGE_SELECTED = "CategoryImageSelected";
    }


    /**
     * Counts table, created and dropped by SqlDatabase but not written by GetDefaultDataService.
     */
    public static final class Count {
        private Count() {
        }
        private static final String SCHEME = "content://";
        private static final String PATH_COUNTS = "/counts";
        public static final Uri CONTENT_URI = Uri.parse(SCHEME + AUTHORITY + PATH_COUNTS);
        public static final String COLUMN_PRIMARY_KEY_ID = "Id";
        public static final String TABLE_NAME = "counts";
        public static final String COLUMN_NAME_CATEGORY_ID = "CategoryId";
        public static final String COLUMN_NAME_RECORDS_ID = "RecordsId";
        public static final String COLUMN_NAME_COUNT = "count";
    }

    /**
     * One row for each item of the category response, holding the app-level settings that came
     * with that item.
     */
    public static final class ApplicationDetails {
        private ApplicationDetails() {
        }
        private static final String SCHEME = "content://";
        private static final String PATH_APPLICATION = "/application";
        public static final Uri CONTENT_URI = Uri.parse(SCHEME + AUTHORITY + PATH_APPLICATION);
        public static final String COLUMN_PRIMARY_KEY_ID = "Id";
        public static final String TABLE_NAME = "application";
        public static final String COLUMN_NAME_APP_ID = "AppId";
        public static final String COLUMN_NAME_APPLICATION_NAME = "ApplicationName";
        /**
         * The ApiVersion of the first item in the category response is compared as an integer
         * against the version stored in AllInOnePreferences to decide whether to refresh.
         */
        public static final String COLUMN_NAME_API_VERSION = "ApiVersion";
        public static final String COLUMN_NAME_APP_VERSION_CODE = "AppVersionCode";
        public static final String COLUMN_NAME_FORCE_UPDATE = "IsForceUpdate";
        public static final String COLUMN_NAME_LINK = "Link";
        public static final String COLUMN_NAME_FAQ_LINK = "FaqLink";
        public static final String COLUMN_NAME_PRIVACY_LINK = "PrivacyLink";
        public static final String COLUMN_NAME_CONTACT_US = "ContactUs";
        public static final String COLUMN_NAME_FEED_BACK = "FeedbackEmail";
        public static final String COLUMN_NAME_ACTIVE = "Active";
        public static final String COLUMN_NAME_APP_UPDATE_MSG = "AppUpdateMsg";
    }

    /**
     * Ad settings: one row for each category item, written with the same Id as the matching
     * ApplicationDetails row.
     */
    public static final class Advertise {
        private Advertise() {
        }
        private static final String SCHEME = "content://";
        private static final String PATH_ADS = "/ads";
        public static final Uri CONTENT_URI = Uri.parse(SCHEME + AUTHORITY + PATH_ADS);
        public static final String COLUMN_PRIMARY_KEY_ID = "Id";
        public static final String TABLE_NAME = "ads";

        public static final String COLUMN_NAME_APP_ID = "AppId";
        public static final String COLUMN_NAME_ADS_SCHEDULE_TIME = "AdsScheduleTime";
        public static final String COLUMN_NAME_BANNER_COUNT = "BannerCount";
        public static final String COLUMN_NAME_IS_ADS_ENABLE = "IsAdsEnable";
        public static final String COLUMN_NAME_IS_ADS_SCHEDULE = "IsAdsSchedule";
        public static final String COLUMN_NAME_IS_BOTTOM_BANNER_ADS = "IsBottomBannerAds";
        public static final String COLUMN_NAME_IS_APP_OPEN_ADS = "IsAppOpenAds";
        public static final String COLUMN_NAME_IS_BANNER_ADS = "IsBannerAds";

        /**
         * Unlike the upper-case constants above, these are named after their own string values,
         * e.g. COLUMN_NAME_BannerAds is "BannerAds".
         */
        public static final String COLUMN_NAME_AppopenAds = "AppopenAds";
        public static final String COLUMN_NAME_BannerAds = "BannerAds";
        public static final String COLUMN_NAME_InterstitialAds = "InterstitialAds";
        public static final String COLUMN_NAME_IsInterstitialAds = "IsInterstitialAds";
        public static final String COLUMN_NAME_NativeAds = "NativeAds";
        public static final String COLUMN_NAME_RewardedInterstitialAds = "RewardedInterstitialAds";
        public static final String COLUMN_NAME_RewardVideoAds = "RewardVideoAds";
        public static final String COLUMN_NAME_NativeAdvancedAds = "NativeAdvancedAds";
        public static final String COLUMN_NAME_IsRewardVideoAds = "IsRewardVideoAds";
        public static final String COLUMN_NAME_IsRewardedInterstitialAds = "IsRewardedInterstitialAds";
        public static final String COLUMN_NAME_MainAppAdsId = "MainAppAdsId";
        public static final String COLUMN_NAME_IsNativeAds = "IsNativeAds";
    }
}

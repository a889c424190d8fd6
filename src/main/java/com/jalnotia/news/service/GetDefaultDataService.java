/*
 * Refreshes the locally stored categories, app settings, ad settings and records from a remote
 * API, then stops itself. A start with a non-null intent calls getCategories. If the first item's
 * ApiVersion is higher than the stored one, saveCategory rewrites three tables on a worker thread
 * and then calls getRecords; saveRecords writes that result, saves the new version and stops the
 * service. Failed or skipped steps in this chain call stopSelf, and the version field carries the
 * value from saveCategory to saveRecords. Because the version is saved only at the very end, a run
 * that stops after the category write is repeated in full on the next start.
 */
package com.jalnotia.news.service;

import android.app.Service;
import android.content.ContentValues;
import android.content.Intent;
import android.os.IBinder;

import com.jalnotia.news.model.APIConstants;
import com.jalnotia.news.model.database.AllInOne;
import com.jalnotia.news.model.database.helper.SqlAdvertiseHelper;
import com.jalnotia.news.model.database.helper.SqlApplicationHelper;
import com.jalnotia.news.model.pojos.Category;
import com.jalnotia.news.model.pojos.DataCategory;
import com.jalnotia.news.model.pojos.DataRecords;
import com.jalnotia.news.model.pojos.Records;
import com.jalnotia.news.model.prefrences.AllInOnePreferences;
import com.jalnotia.news.model.utils.ListWriter;
import com.jalnotia.news.model.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Response;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetDefaultDataService extends Service implements APIConstants {

    /**
     * Starts at "0" and is overwritten by saveCategory with each item's ApiVersion, so it holds
     * the last item's value when saveRecords stores it.
     */
    private String version = "0";

    public GetDefaultDataService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY lets the system restart the service with a null intent, and that restart
        // performs no fetch.
        if (intent != null) {
            getCategories();
        }
        return Service.START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    private void getCategories() {
    // Produces "categoryAll?AppId=12".
    String url = GET_CATEGORY.replace("*", "12");
        // The request runs on a new thread and its results arrive on the main thread, which is why
        // saveCategory moves the database writes that follow onto a thread of their own.
        ServiceFactory.createRetrofitServiceAuthorized(AppService.class, getApplicationContext()).getCategoryDetails(url)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<DataCategory>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                stopSelf();
            }

            @Override
            public void onNext(DataCategory dataCategory) {
                if (dataCategory != null && dataCategory.getStatus() == 200) {
                    // Only the first item's ApiVersion is compared, and both sides go through
                    // Integer.parseInt, so both must be numeric strings. For example, a stored "3"
                    // against a received "4" triggers a refresh, while "4" against "4", or an
                    // empty list, stops the service.
                    if (dataCategory.getData().size() > 0 && Integer.parseInt(dataCategory.getData().get(0).getApiVersion()) > Integer.parseInt(AllInOnePreferences.getInstance().getVersion(getApplicationContext()))) {
                        saveCategory(dataCategory.getData());
                    } else {
                        stopSelf();
                    }
                } else {
                    stopSelf();
                }
            }
        });
    }

    private void getData() {

        // DATA contains no "*", so the replace leaves "jobsinsouthafrica.json" as the request
        // path.
        String url = DATA.replace("*", "49");
        // Uses the plain factory instead of the authorized one used by the other two requests, and
        // receives the raw Response so the HTTP code can be checked directly.
        ServiceFactory.createRetrofitService(AppService.class).getData(url)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Response<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                stopSelf();
            }

            @Override
            public void onNext(Response<String> response) {
                if (response != null && response.code() == 200) {
                    // The body string goes through Utils.decryptBase64, which returns the
                    // JSONObject handed to saveAppRecords.
                    saveAppRecords(Utils.decryptBase64(response.body()));
                } else {
                    stopSelf();
                }
            }


        });
    }


    private void getRecords() {
        // Produces "categoryAllDetail?OsType=1&AppId=12".
        String url = GET_RECORDS.replace("*", "1");
        // Called from saveCategory's worker thread; subscribeOn and observeOn still move the
        // request and its callbacks to their own threads.
        ServiceFactory.createRetrofitServiceAuthorized(AppService.class, getApplicationContext()).getRecordsDetails(url)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<DataRecords>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                stopSelf();
            }

            @Override
            public void onNext(DataRecords dataRecords) {
                // Records are requested only after the category, application and ad rows have been
                // written, so all three are in place when saveRecords runs.
                if (dataRecords != null && dataRecords.getStatus() == 200) {
                    saveRecords(dataRecords.getData());
                } else {
                    stopSelf();
                }
            }


        });
    }

    private void saveAppRecords(JSONObject jsonObject) {

    }

    /**
     * Works on its own thread because the ContentResolver deletes and inserts go to the database.
     * The three tables are cleared before the new rows are built, so anything reading them in
     * between sees them empty.
     */
    private void saveCategory(List<Category> list) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                getContentResolver().delete(AllInOne.Category.CONTENT_URI, null, null);
                getContentResolver().delete(AllInOne.ApplicationDetails.CONTENT_URI, null, null);
                getContentResolver().delete(AllInOne.Advertise.CONTENT_URI, null, null);

                List<ContentValues> categories = new ArrayList<>();
                List<ContentValues> applications = new ArrayList<>();
                List<ContentValues> advertise = new ArrayList<>();
                // Category rows take Id before the increment and the other two rows take it after
                // it. For three items, categories get 0, 1, 2, while the ad and application rows
                // get 1, 2, 3.
                int id = 0;
                for (Category data : list) {
                    ContentValues values = new ContentValues();
                    values.put(AllInOne.Category.COLUMN_PRIMARY_KEY_ID, id);
                    values.put(AllInOne.Category.COLUMN_NAME_CATEGORY_ID, data.getCategoryId());
                    values.put(AllInOne.Category.COLUMN_NAME_CATEGORY_NAME, data.getCategoryName());
                    values.put(AllInOne.Category.COLUMN_NAME_CATEGORY_IMAGE, data.getCategoryImage());
                    values.put(AllInOne.Category.COLUMN_NAME_CATEGORY_IMAGE_SELECTED, data.getCategoryImageSelected());
                    categories.add(values);
                    id++;

                    ContentValues advertiseValues = new ContentValues();
                    advertiseValues.put(AllInOne.Advertise.COLUMN_PRIMARY_KEY_ID, id);
                    advertiseValues.put(AllInOne.Advertise.COLUMN_NAME_APP_ID, data.getAppId());
                    advertiseValues.put(AllInOne.Advertise.COLUMN_NAME_ADS_SCHEDULE_TIME, data.getAdsScheduleTime());
                    advertiseValues.put(AllInOne.Advertise.COLUMN_NAME_BANNER_COUNT, data.getBannerCount());
                    advertiseValues.put(AllInOne.Advertise.COLUMN_NAME_IS_ADS_ENABLE, data.getIsAdsEnable());
                    advertiseValues.put(AllInOne.Advertise.COLUMN_NAME_IS_ADS_SCHEDULE, data.getIsAdsSchedule());
                    advertiseValues.put(AllInOne.Advertise.COLUMN_NAME_IS_BOTTOM_BANNER_ADS, data.getIsBottomBannerAds());
                    advertiseValues.put(AllInOne.Advertise.COLUMN_NAME_IS_APP_OPEN_ADS, data.getIsAppOpenAds());
                    advertiseValues.put(AllInOne.Advertise.COLUMN_NAME_IS_BANNER_ADS, data.getIsBannerAds());
                    advertiseValues.put(AllInOne.Advertise.COLUMN_NAME_IsInterstitialAds, data.getIsInterstitialAds());
                    advertiseValues.put(AllInOne.Advertise.COLUMN_NAME_IsNativeAds, data.getIsNativeAds());
                    advertiseValues.put(AllInOne.Advertise.COLUMN_NAME_IsRewardVideoAds, data.getIsRewardVideoAds());
                    advertiseValues.put(AllInOne.Advertise.COLUMN_NAME_IsRewardedInterstitialAds, data.getIsRewardedInterstitialAds());
                    advertiseValues.put(AllInOne.Advertise.COLUMN_NAME_AppopenAds, data.getAppOpenAds());
                    advertiseValues.put(AllInOne.Advertise.COLUMN_NAME_BannerAds, data.getBannerAds());
                    advertiseValues.put(AllInOne.Advertise.COLUMN_NAME_InterstitialAds, data.getInterstitialAds());
                    advertiseValues.put(AllInOne.Advertise.COLUMN_NAME_NativeAds, data.getNativeAds());
                    advertiseValues.put(AllInOne.Advertise.COLUMN_NAME_RewardedInterstitialAds, data.getRewardedInterstitialAds());
                    advertiseValues.put(AllInOne.Advertise.COLUMN_NAME_RewardVideoAds, data.getRewardVideoAds());
                    advertiseValues.put(AllInOne.Advertise.COLUMN_NAME_NativeAdvancedAds, data.getNativeAdvancedAds());
                    advertiseValues.put(AllInOne.Advertise.COLUMN_NAME_MainAppAdsId, data.getMainAppAdsId());
                    advertise.add(advertiseValues);
                    // On each pass ListWriter is handed the whole list built so far, so for the
                    // third item it receives three entries.
                    new ListWriter().write(advertise);

                    ContentValues applicationValues = new ContentValues();
                    applicationValues.put(AllInOne.ApplicationDetails.COLUMN_PRIMARY_KEY_ID, id);
                    applicationValues.put(AllInOne.ApplicationDetails.COLUMN_NAME_APP_ID, data.getAppId());
                    applicationValues.put(AllInOne.ApplicationDetails.COLUMN_NAME_APPLICATION_NAME, data.getApplicationName());
                    applicationValues.put(AllInOne.ApplicationDetails.COLUMN_NAME_API_VERSION, data.getApiVersion());
                    applicationValues.put(AllInOne.ApplicationDetails.COLUMN_NAME_APP_VERSION_CODE, data.getAppVersionCode());
                    applicationValues.put(AllInOne.ApplicationDetails.COLUMN_NAME_FORCE_UPDATE, data.getIsForceUpdate());
                    applicationValues.put(AllInOne.ApplicationDetails.COLUMN_NAME_LINK, data.getLink());
                    applicationValues.put(AllInOne.ApplicationDetails.COLUMN_NAME_FAQ_LINK, data.getFaqLink());
                    applicationValues.put(AllInOne.ApplicationDetails.COLUMN_NAME_PRIVACY_LINK, data.getPrivacyLink());
                    applicationValues.put(AllInOne.ApplicationDetails.COLUMN_NAME_CONTACT_US, data.getContactUs());
                    applicationValues.put(AllInOne.ApplicationDetails.COLUMN_NAME_FEED_BACK, data.getFeedbackEmail());
                    applicationValues.put(AllInOne.ApplicationDetails.COLUMN_NAME_ACTIVE, data.getActive());
                    applicationValues.put(AllInOne.ApplicationDetails.COLUMN_NAME_APP_UPDATE_MSG, data.getAppUpdateMsg());
                    applications.add(applicationValues);
                    new ListWriter().write(applications);
                    // Overwritten on every pass, so the last item's ApiVersion is the one saved
                    // later, whereas the check in getCategories used the first item's.
                    version = data.getApiVersion();
                }
                // Each table gets one bulkInsert after the loop, and getRecords comes last, so
                // records are fetched only once these writes have been issued.
                getContentResolver().bulkInsert(AllInOne.Category.CONTENT_URI, categories.toArray(new ContentValues[0]));
                getContentResolver().bulkInsert(AllInOne.ApplicationDetails.CONTENT_URI, applications.toArray(new ContentValues[0]));
                getContentResolver().bulkInsert(AllInOne.Advertise.CONTENT_URI, advertise.toArray(new ContentValues[0]));
                getRecords();
            }
        }).start();
    }

    /**
     * Like saveCategory, it clears its table, rebuilds it from the response with Ids counted from
     * 0, and works on its own thread.
     */
    private void saveRecords(List<Records> list) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                getContentResolver().delete(AllInOne.Records.CONTENT_URI, null, null);
                List<ContentValues> records = new ArrayList<>();
                int id = 0;
                for (Records data : list) {
                    ContentValues values = new ContentValues();
                    values.put(AllInOne.Records.COLUMN_PRIMARY_KEY_ID, id);
                    values.put(AllInOne.Records.COLUMN_NAME_CATEGORY_ID, data.getCategoryId());
                    values.put(AllInOne.Records.COLUMN_NAME_NAME, data.getName());
                    values.put(AllInOne.Records.COLUMN_NAME_DESCRIPTION, data.getDescription());
                    values.put(AllInOne.Records.COLUMN_NAME_REDIRECT_LINK_ONE, data.getRedirectLink1());
                    values.put(AllInOne.Records.COLUMN_NAME_REDIRECT_LINK_TWO, data.getRedirectLink2());
                    values.put(AllInOne.Records.COLUMN_NAME_ACTUAL_REDIRECT_, data.getActutalReditrect());
                    values.put(AllInOne.Records.COLUMN_NAME_PLAY_STORE, data.getPlayStoreUrl());
                    values.put(AllInOne.Records.COLUMN_NAME_APPLE_STORE_URL, data.getAppleStoreUrl());
                    records.add(values);
                    id++;
                }
                getContentResolver().bulkInsert(AllInOne.Records.CONTENT_URI, records.toArray(new ContentValues[0]));
                // Saving the version only after the records are inserted means a failure earlier
                // in the chain keeps the old version. The next start then passes the check in
                // getCategories again and retries the whole refresh.
                AllInOnePreferences.getInstance().saveVersion(getApplicationContext(), version);
                // Both helpers are called only after every table has been rewritten and the
                // version saved.
                SqlAdvertiseHelper.getInstance().getAllAdvertise(getApplicationContext());
                SqlApplicationHelper.getInstance().getAllApplication(getApplicationContext());
                // Ends the service once the full chain has succeeded; the other paths in the chain
                // end it from their error or skip branches.
                stopSelf();
            }
        }).start();
    }
}

/*
 * Drives the whole sync under Robolectric. A MockWebServer plays the API, and its URL goes into
 * the api.base.url property that ServiceFactory reads. MainActivity then starts the service, and
 * the tests read the provider's tables and the saved version. setUp seeds one "cached" category
 * row so a test can tell whether a sync replaced the table or left it alone. tearDown clears the
 * database instance so each test starts with a new one.
 */
package com.jalnotia.news;

import static com.jalnotia.news.model.database.AllInOneProviderTest.column;
import static com.jalnotia.news.model.database.AllInOneProviderTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;

import com.jalnotia.news.model.database.AllInOne;
import com.jalnotia.news.model.database.AllInOneProviderTest;
import com.jalnotia.news.model.database.helper.SqlAdvertiseHelper;
import com.jalnotia.news.model.database.helper.SqlApplicationHelper;
import com.jalnotia.news.model.prefrences.AllInOnePreferences;
import com.jalnotia.news.service.GetDefaultDataService;
import com.jalnotia.news.stubs.ApiServer;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SyncTest {

    private final Application application = RuntimeEnvironment.getApplication();

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        // ServiceFactory reads this property each time it builds a service, so it must be set
        // before any sync runs.
        System.setProperty("api.base.url", server.url("/").toString());
        application.getContentResolver().insert(AllInOne.Category.CONTENT_URI,
                row(AllInOne.Category.COLUMN_NAME_CATEGORY_NAME, "cached"));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        AllInOneProviderTest.resetDatabase();
    }

    /** Launches MainActivity and runs the service that it started until it stops by itself. */
    private void sync() throws InterruptedException {
        Intent intent = AppRun.launch();
        assertEquals(GetDefaultDataService.class.getName(), intent.getComponent().getClassName());
        GetDefaultDataService service = AppRun.start(intent);
        AppRun.idleUntil(() -> shadowOf(service).isStoppedBySelf());
        // idleUntil gives up silently after its limit, so this assertion is what fails a sync that
        // never stops itself.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    private String version() {
        return AllInOnePreferences.getInstance().getVersion(application);
    }

    @Test
    public void newerVersionReplacesTheRowsAndSavesIt() throws Exception {
        server.setDispatcher(new ApiServer(new String(Files.readAllBytes(Paths.get("stubs/sample-data.json")))));
        sync();

        // One category request and one records request, since the served version differs from the
        // default "0" that a fresh install reports.
        assertEquals(2, server.getRequestCount());
        // The seeded "cached" row is gone, so the sync replaced the table rather than appending to
        // it.
        assertEquals("Jobs;Cars;", column(AllInOne.Category.CONTENT_URI, AllInOne.Category.COLUMN_NAME_CATEGORY_NAME));
        assertEquals("Driver;Cook;Used hatchback;", column(AllInOne.Records.CONTENT_URI, AllInOne.Records.COLUMN_NAME_NAME));
        assertEquals("5", version());
        List<ContentValues> advertise = SqlAdvertiseHelper.getInstance().getAllAdvertise(application);
        assertEquals(2, advertise.size());
        // There are two categories and two ad rows, and index 1 is the second item's ad row.
        assertEquals("interstitial-2", advertise.get(1).getAsString(AllInOne.Advertise.COLUMN_NAME_InterstitialAds));
        List<ContentValues> applications = SqlApplicationHelper.getInstance().getAllApplication(application);
        assertEquals(2, applications.size());
        assertEquals("5", applications.get(0).getAsString(AllInOne.ApplicationDetails.COLUMN_NAME_API_VERSION));
    }

    @Test
    public void declinesAndKeepsTheCachedData() throws Exception {
        // Saving "5" first means the first answer, whose ApiVersion is also "5", must not lead to
        // a records request.
        AllInOnePreferences.getInstance().saveVersion(application, "5");
        // Each answer has to stop the sync before records: the same version, empty data, a non-200
        // Status and an HTTP 500.
        MockResponse[] answers = {
                new MockResponse().setBody("{\"Status\":200,\"Data\":[{\"ApiVersion\":\"5\"}]}"),
                new MockResponse().setBody("{\"Status\":200,\"Data\":[]}"),
                new MockResponse().setBody("{\"Status\":404,\"Data\":[{\"ApiVersion\":\"6\"}]}"),
                new MockResponse().setResponseCode(500)};
        for (int i = 0; i < answers.length; i++) {
            server.enqueue(answers[i]);
            sync();
            // Each sync adds exactly one request, so after answer i the total is i + 1. For
            // example, the count is 4 after the fourth.
            assertEquals("no records request", i + 1, server.getRequestCount());
            assertEquals("cached;", column(AllInOne.Category.CONTENT_URI, AllInOne.Category.COLUMN_NAME_CATEGORY_NAME));
            assertEquals("5", version());
        }

        // A sticky restart delivers a null intent.
        Robolectric.buildService(GetDefaultDataService.class).create().get().onStartCommand(null, 0, 2);
        // This service is not idled through AppRun, so a fixed wait gives any request time to
        // arrive.
        Thread.sleep(1000);
        // The count is still four, so a null intent sends no request.
        assertEquals(answers.length, server.getRequestCount());
    }
}

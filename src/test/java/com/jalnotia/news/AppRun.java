package com.jalnotia.news;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.Looper;

import com.jalnotia.news.model.database.AllInOne;
import com.jalnotia.news.model.prefrences.AllInOnePreferences;
import com.jalnotia.news.service.GetDefaultDataService;
import com.jalnotia.news.stubs.ApiServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockWebServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, with Robolectric as the host: serves the data file -Dapi.data (default the sample)
 * from the stub API server, launches MainActivity, runs the service that it started until the
 * service stops by itself, and prints what landed. Run it with mvn -B test -Dtest=AppRun.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    /**
     * Launches MainActivity; returns the intent of the service that it started.
     */
    public static Intent launch() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Takes the earliest started-service intent off Robolectric's queue, or null if
        // MainActivity started none.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    }

    /**
     * Creates the service and delivers the intent to it, as Android does.
     */
    public static GetDefaultDataService start(Intent intent) {
        // Flags 0 and start id 1, the first start of a fresh service.
        return Robolectric.buildService(GetDefaultDataService.class, intent).create().startCommand(0, 1).get();
    }

    /**
     * Idles the main looper until done, for ten seconds at the most.
     */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // 400 rounds of 25 ms make the ten seconds; it returns without failing on timeout, so
        // callers check done themselves.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    @Test
    public void run() throws Exception {
        MockWebServer server = new MockWebServer();
        // The default path is relative to the working directory, so run from the project root.
        String data = System.getProperty("api.data", "stubs/sample-data.json");
        server.setDispatcher(new ApiServer(new String(Files.readAllBytes(Paths.get(data)), StandardCharsets.UTF_8)));
        server.start();
        // Must be set before the service starts, since ServiceFactory reads it when a service is
        // built.
        System.setProperty("api.base.url", server.url("/").toString());

        GetDefaultDataService service = start(launch());
        // Stopping by itself is the service's sign that the sync has ended, with or without new
        // data.
        idleUntil(() -> shadowOf(service).isStoppedBySelf());

        Application application = RuntimeEnvironment.getApplication();
        for (Uri uri : new Uri[] {AllInOne.Category.CONTENT_URI, AllInOne.Advertise.CONTENT_URI,
                AllInOne.ApplicationDetails.CONTENT_URI, AllInOne.Records.CONTENT_URI}) {
            try (Cursor cursor = application.getContentResolver().query(uri, null, null, null, null)) {
                System.out.println(uri + ": " + DatabaseUtils.dumpCursorToString(cursor));
            }
        }
        System.out.println("version: " + AllInOnePreferences.getInstance().getVersion(application));
        server.shutdown();
    }
}

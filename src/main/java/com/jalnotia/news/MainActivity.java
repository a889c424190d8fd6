/*
 * On creation starts GetDefaultDataService with an explicit intent and sets no content view, so
 * the activity's only job is to kick off the sync.
 */
package com.jalnotia.news;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jalnotia.news.service.GetDefaultDataService;

/**
 * Launcher: starts the sync of the app's data.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startService(new Intent(this, GetDefaultDataService.class));
    }
}

package com.jalnotia.news.service;

import android.content.Context;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Makes the Retrofit services of the remote API. The real host is hidden in the app; the base URL
 * comes from the system property api.base.url and points at this machine by default.
 */
public class ServiceFactory {

    private static final String BASE_URL_PROPERTY = "api.base.url";

    private static final String DEFAULT_BASE_URL = "http://localhost:8080/";

    private ServiceFactory() {
    }

    /**
     * The property is read on each call, so a test can set it before the service is built;
     * Retrofit refuses a base URL that does not end in /.
     */
    public static <T> T createRetrofitService(final Class<T> clazz) {
        // Scalars goes first: converters are tried in order, and Gson would otherwise claim String
        // bodies too.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return retrofit.create(clazz);
    }

    /**
     * The API names no authorization, so this is the same service.
     */
    public static <T> T createRetrofitServiceAuthorized(final Class<T> clazz, Context context) {
        return createRetrofitService(clazz);
    }
}

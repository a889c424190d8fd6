package com.jalnotia.news.service;

import com.jalnotia.news.model.pojos.DataCategory;
import com.jalnotia.news.model.pojos.DataRecords;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;
import rx.Observable;

/**
 * The remote API; each url is relative to the base URL of ServiceFactory.
 */
public interface AppService {

    @GET
    Observable<DataCategory> getCategoryDetails(@Url String url);

    @GET
    Observable<DataRecords> getRecordsDetails(@Url String url);

    /**
     * Response<String> keeps the HTTP code; the raw body text comes from the scalars converter.
     */
    @GET
    Observable<Response<String>> getData(@Url String url);
}

package com.jalnotia.news.service;

import com.jalnotia.news.model.pojos.DataCategory;
import com.jalnotia.news.model.pojos.DataRecords;

import f8.ApiResponse;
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

    @GET
    Observable<Response<String>> getResponse(@Url String url);

    /**
     * The HTTP status code and body of a GET on the url.
     */
    default Observable<ApiResponse<String>> getData(String url) {
        return getResponse(url).map(response -> new ApiResponse<>(response.code(), response.body()));
    }
}

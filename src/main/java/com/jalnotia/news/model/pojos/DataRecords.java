package com.jalnotia.news.model.pojos;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The API's envelope around the records list: {"Status": 200, "Data": [...]}.
 */
public class DataRecords {

    @SerializedName("Status")
    private int status;

    /**
     * Stays null when the key is absent; an empty array gives an empty list.
     */
    @SerializedName("Data")
    private List<Records> data;

    public int getStatus() {
        return status;
    }

    public List<Records> getData() {
        return data;
    }
}

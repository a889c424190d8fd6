package com.jalnotia.news.model.pojos;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The API's envelope around the category list: {"Status": 200, "Data": [...]}.
 */
public class DataCategory {

    /**
     * A primitive int, so a response without Status reads as 0, not null.
     */
    @SerializedName("Status")
    private int status;

    @SerializedName("Data")
    private List<Category> data;

    public int getStatus() {
        return status;
    }

    public List<Category> getData() {
        return data;
    }
}

/*
 * Gson target for one item of the records response. Every field is a String taken from the JSON
 * key in its @SerializedName, and it stays null when that key is absent.
 */
package com.jalnotia.news.model.pojos;

import com.google.gson.annotations.SerializedName;

/**
 * One item of the records response.
 */
public class Records {

    /**
     * Ties the record to a Category through the same text id, and the stub server uses it to pick
     * an app's records.
     */
    @SerializedName("CategoryId")
    private String categoryId;

    @SerializedName("Name")
    private String name;

    @SerializedName("Description")
    private String description;

    @SerializedName("Redirect_Link_1")
    private String redirectLink1;

    @SerializedName("Redirect_Link_2")
    private String redirectLink2;

    /**
     * The field keeps the JSON key's spelling, but only the annotation has to match what the
     * server sends.
     */
    @SerializedName("Actutal_Reditrect")
    private String actutalReditrect;

    @SerializedName("PlayStore_Url")
    private String playStoreUrl;

    @SerializedName("AppleStore_Url")
    private String appleStoreUrl;

    public String getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getRedirectLink1() {
        return redirectLink1;
    }

    public String getRedirectLink2() {
        return redirectLink2;
    }

    public String getActutalReditrect() {
        return actutalReditrect;
    }

    public String getPlayStoreUrl() {
        return playStoreUrl;
    }

    public String getAppleStoreUrl() {
        return appleStoreUrl;
    }
}

/*
 * Gson target for one item of the category response. Each field is filled from the JSON key named
 * in its @SerializedName, so renaming a Java field is harmless, but changing an annotation breaks
 * parsing. Every value is kept as a String, flags and counts included, so callers parse or compare
 * the text themselves. One item carries category fields, ad units and flags, and application
 * settings side by side, and only Gson sets them.
 */
package com.jalnotia.news.model.pojos;

import com.google.gson.annotations.SerializedName;

/**
 * One item of the category response; it also carries the app's ads and application settings.
 */
public class Category {

    /**
     * A text id, which ApiServer compares with Records' CategoryId to pick a category's records.
     */
    @SerializedName("CategoryId")
    private String categoryId;

    @SerializedName("CategoryName")
    private String categoryName;

    @SerializedName("CategoryImage")
    private String categoryImage;

    @SerializedName("CategoryImageSelected")
    private String categoryImageSelected;

    /**
     * The stub server picks categories by comparing this value with the AppId query parameter.
     */
    @SerializedName("AppId")
    private String appId;

    @SerializedName("AdsScheduleTime")
    private String adsScheduleTime;

    /**
     * A count that arrives as text, so nothing here checks that it is numeric.
     */
    @SerializedName("BannerCount")
    private String bannerCount;

    /**
     * Each Is* flag is a raw string, and no value is checked or converted here.
     */
    @SerializedName("IsAdsEnable")
    private String isAdsEnable;

    @SerializedName("IsAdsSchedule")
    private String isAdsSchedule;

    @SerializedName("IsBottomBannerAds")
    private String isBottomBannerAds;

    @SerializedName("IsAppOpenAds")
    private String isAppOpenAds;

    @SerializedName("IsBannerAds")
    private String isBannerAds;

    @SerializedName("IsInterstitialAds")
    private String isInterstitialAds;

    @SerializedName("IsNativeAds")
    private String isNativeAds;

    @SerializedName("IsRewardVideoAds")
    private String isRewardVideoAds;

    @SerializedName("IsRewardedInterstitialAds")
    private String isRewardedInterstitialAds;

    /**
     * The JSON key is AppopenAds with a lower-case "open", unlike the Java name, so the annotation
     * has to keep the server's spelling.
     */
    @SerializedName("AppopenAds")
    private String appOpenAds;

    @SerializedName("BannerAds")
    private String bannerAds;

    @SerializedName("InterstitialAds")
    private String interstitialAds;

    @SerializedName("NativeAds")
    private String nativeAds;

    @SerializedName("RewardedInterstitialAds")
    private String rewardedInterstitialAds;

    @SerializedName("RewardVideoAds")
    private String rewardVideoAds;

    @SerializedName("NativeAdvancedAds")
    private String nativeAdvancedAds;

    @SerializedName("MainAppAdsId")
    private String mainAppAdsId;

    @SerializedName("ApplicationName")
    private String applicationName;

    /**
     * SyncTest expects the served value "5" to become the saved version after a sync.
     */
    @SerializedName("ApiVersion")
    private String apiVersion;

    @SerializedName("AppVersionCode")
    private String appVersionCode;

    @SerializedName("IsForceUpdate")
    private String isForceUpdate;

    @SerializedName("Link")
    private String link;

    @SerializedName("FaqLink")
    private String faqLink;

    @SerializedName("PrivacyLink")
    private String privacyLink;

    @SerializedName("ContactUs")
    private String contactUs;

    @SerializedName("FeedbackEmail")
    private String feedbackEmail;

    @SerializedName("Active")
    private String active;

    @SerializedName("AppUpdateMsg")
    private String appUpdateMsg;

    /**
     * Every getter returns null for a key absent from the JSON. For example, SyncTest's
     * {"ApiVersion":"5"} item leaves all fields but apiVersion null.
     */
    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryImage() {
        return categoryImage;
    }

    public String getCategoryImageSelected() {
        return categoryImageSelected;
    }

    public String getAppId() {
        return appId;
    }

    public String getAdsScheduleTime() {
        return adsScheduleTime;
    }

    public String getBannerCount() {
        return bannerCount;
    }

    public String getIsAdsEnable() {
        return isAdsEnable;
    }

    public String getIsAdsSchedule() {
        return isAdsSchedule;
    }

    public String getIsBottomBannerAds() {
        return isBottomBannerAds;
    }

    public String getIsAppOpenAds() {
        return isAppOpenAds;
    }

    public String getIsBannerAds() {
        return isBannerAds;
    }

    public String getIsInterstitialAds() {
        return isInterstitialAds;
    }

    public String getIsNativeAds() {
        return isNativeAds;
    }

    public String getIsRewardVideoAds() {
        return isRewardVideoAds;
    }

    public String getIsRewardedInterstitialAds() {
        return isRewardedInterstitialAds;
    }

    public String getAppOpenAds() {
        return appOpenAds;
    }

    public String getBannerAds() {
        return bannerAds;
    }

    public String getInterstitialAds() {
        return interstitialAds;
    }

    public String getNativeAds() {
        return nativeAds;
    }

    public String getRewardedInterstitialAds() {
        return rewardedInterstitialAds;
    }

    public String getRewardVideoAds() {
        return rewardVideoAds;
    }

    public String getNativeAdvancedAds() {
        return nativeAdvancedAds;
    }

    public String getMainAppAdsId() {
        return mainAppAdsId;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public String getAppVersionCode() {
        return appVersionCode;
    }

    public String getIsForceUpdate() {
        return isForceUpdate;
    }

    public String getLink() {
        return link;
    }

    public String getFaqLink() {
        return faqLink;
    }

    public String getPrivacyLink() {
        return privacyLink;
    }

    public String getContactUs() {
        return contactUs;
    }

    public String getFeedbackEmail() {
        return feedbackEmail;
    }

    public String getActive() {
        return active;
    }

    public String getAppUpdateMsg() {
        return appUpdateMsg;
    }
}

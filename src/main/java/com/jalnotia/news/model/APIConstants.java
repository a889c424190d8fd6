/*
 * Holds the relative endpoint paths, a file name and the image URLs shared by the network and UI
 * code, plus a primary-key column name. Interface constants are implicitly public static final, so
 * classes that implement it, such as GetDefaultDataService, use them unqualified.
 */
package com.jalnotia.news.model;

import com.jalnotia.news.model.utils.Utils;

public interface APIConstants {
    /**
     * The "*" is a placeholder that callers fill with replace, e.g. GetDefaultDataService turns
     * this into "categoryAll?AppId=12".
     */
    String GET_CATEGORY = "categoryAll?AppId=*";
    String GET_RECORDS = "categoryAllDetail?OsType=*&AppId=12";
    String DATA = "jobsinsouthafrica.json";
    /**
     * Each URL is built once, when the interface is initialised, by putting the result of
     * Utils.decryption on a fixed string in front of a path.
     */
    String GET_ITEMS_PHOTOS_URL = Utils.decryption("VOQCL32VS+m/s7lVFD/DIx7xFBcJcLjg3U0CVxUr1Yz2k4S5TaCklJwSbyMnc8fpH+r8jhpJIv/+J/ZoHi5wIA==")+"assets/Deals/online-classified/Images/";  //IMAGES
    String GET_CATEGORY_PHOTOS_URL = Utils.decryption("VOQCL32VS+m/s7lVFD/DIx7xFBcJcLjg3U0CVxUr1Yz2k4S5TaCklJwSbyMnc8fpH+r8jhpJIv/+J/ZoHi5wIA==")+"assets/category/";


    String INTRO_1 = Utils.decryption("VOQCL32VS+m/s7lVFD/DIx7xFBcJcLjg3U0CVxUr1Yz2k4S5TaCklJwSbyMnc8fpH+r8jhpJIv/+J/ZoHi5wIA==")+"assets/classifiedsindia/3.png";
    String INTRO_2 = Utils.decryption("VOQCL32VS+m/s7lVFD/DIx7xFBcJcLjg3U0CVxUr1Yz2k4S5TaCklJwSbyMnc8fpH+r8jhpJIv/+J/ZoHi5wIA==")+"assets/classifiedsindia/4.png";
    String INTRO_3 = Utils.decryption("VOQCL32VS+m/s7lVFD/DIx7xFBcJcLjg3U0CVxUr1Yz2k4S5TaCklJwSbyMnc8fpH+r8jhpJIv/+J/ZoHi5wIA==")+"assets/classifiedsindia/3.png";
    String INTRO_4 = Utils.decryption("VOQCL32VS+m/s7lVFD/DIx7xFBcJcLjg3U0CVxUr1Yz2k4S5TaCklJwSbyMnc8fpH+r8jhpJIv/+J/ZoHi5wIA==")+"assets/classifiedsindia/4.png";

    String COLUMN_PRIMARY_KEY_ID = "_id";

}

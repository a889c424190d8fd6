package com.jalnotia.news.model.utils;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * decryption() is a stand-in: the app hides its asset base prefix, and that stays hidden, so it
 * decodes nothing and returns its argument unchanged. decryptBase64() decodes a base64 response
 * body, a data encoding.
 */
public class Utils {

    private Utils() {
    }

    public static String decryption(String text) {
        return text;
    }

    /**
     * The JSON object that the base64-encoded body holds.
     */
    public static JSONObject decryptBase64(String body) {
        try {
            // Bad base64 makes Base64.decode throw IllegalArgumentException, and bad JSON is
            // rethrown as the same type, so callers catch one exception.
            return new JSONObject(new String(Base64.decode(body, Base64.DEFAULT), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}

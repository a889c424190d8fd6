package com.jalnotia.news.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stub: stands in for the app's remote API server, whose address is hidden in the app. Serve it
 * with okhttp's MockWebServer. It answers the service's two requests from a JSON data file,
 * {"categories": [...], "records": [...]}, whose items have the keys of the pojos:
 * categoryAll?AppId=N gives the categories whose AppId is N, categoryAllDetail?OsType=T&amp;AppId=N
 * the records whose CategoryId is one of app N's categories; any other path is a 404.
 */
public class ApiServer extends Dispatcher {

    private final JsonArray categories;

    private final JsonArray records;

    public ApiServer(String data) {
        JsonObject json = new Gson().fromJson(data, JsonObject.class);
        categories = json.getAsJsonArray("categories");
        records = json.getAsJsonArray("records");
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        JsonArray appCategories = select(categories, "AppId", Set.of(String.valueOf(url.queryParameter("AppId"))));
        switch (url.encodedPath()) {
            case "/categoryAll":
                return answer(appCategories);
            case "/categoryAllDetail":
                Set<String> categoryIds = new HashSet<>();
                for (JsonElement category : appCategories) {
                    categoryIds.add(category.getAsJsonObject().get("CategoryId").getAsString());
                }
                return answer(select(records, "CategoryId", categoryIds));
            default:
                return new MockResponse().setResponseCode(404);
        }
    }

    /**
     * The items whose value under key is one of values.
     */
    private static JsonArray select(JsonArray items, String key, Set<String> values) {
        JsonArray selected = new JsonArray();
        for (JsonElement item : items) {
            JsonElement value = item.getAsJsonObject().get(key);
            if (value != null && values.contains(value.getAsString())) {
                selected.add(item);
            }
        }
        return selected;
    }

    private static MockResponse answer(JsonArray data) {
        JsonObject body = new JsonObject();
        body.addProperty("Status", 200);
        body.add("Data", data);
        return new MockResponse().setBody(body.toString());
    }
}

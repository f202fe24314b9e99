// Stand-in for the maker's SDK (com.gtdev5 geetolsdk), which can't be had here: JSON helpers.
package com.gtdev5.geetolsdk.mylibrary.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class GsonUtils {
    private static final Gson GSON = new Gson();

    /** The JSON array as a list of T; an empty list when the text is no array. */
    public static <T> List<T> getFromList(String json, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        if (Utils.isEmpty(json)) {
            return list;
        }
        try {
            for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
                list.add(GSON.fromJson(element, clazz));
            }
        } catch (RuntimeException e) {
            list.clear();
        }
        return list;
    }
}

package com.obnolia.ja74hh.modelzz;

import com.google.gson.JsonElement;

/**
 * The API's answer: data is an object or an array, read again with GsonUtilzz.
 */
public class NetWordResult {
    private int code;
    private String message;
    private JsonElement data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public JsonElement getData() {
        return data;
    }
}

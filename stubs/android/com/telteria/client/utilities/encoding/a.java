/*
 * Stand-in for the realtime database client's object converter "a", which no registry here
 * serves; written from this project's calls (OnDisconnect).
 */
package com.telteria.client.utilities.encoding;

import com.google.gson.Gson;

/**
 * Converts any object (maps, lists, beans) into plain values, through Gson: maps, lists,
 * strings, doubles and booleans.
 */
public class a {
    private static final a INSTANCE = new a();
    private final Gson gson = new Gson();

    public static a a() {
        return INSTANCE;
    }

    /** @throws IllegalArgumentException when the value cannot be converted */
    public <T> T convertValue(Object value, Class<T> type) {
        try {
            return gson.fromJson(gson.toJsonTree(value), type);
        } catch (RuntimeException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }
}

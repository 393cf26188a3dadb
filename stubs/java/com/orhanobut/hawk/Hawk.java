/*
 * STAND-IN for Hawk (com.orhanobut:hawk), a key-value store over SharedPreferences that is not on Maven
 * Central (README.md, "Stand-ins"). Only the members the app calls; values live for the process.
 */
package com.orhanobut.hawk;

import java.util.concurrent.ConcurrentHashMap;

public final class Hawk {
    private static final ConcurrentHashMap<String, Object> STORE = new ConcurrentHashMap<>();

    private Hawk() {
    }

    public static <T> boolean put(String key, T value) {
        if (key == null) return false;
        if (value == null) {
            STORE.remove(key);
        } else {
            STORE.put(key, value);
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key) {
        return key == null ? null : (T) STORE.get(key);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultValue) {
        Object value = key == null ? null : STORE.get(key);
        return value == null ? defaultValue : (T) value;
    }

    public static boolean contains(String key) {
        return key != null && STORE.containsKey(key);
    }

    public static boolean delete(String key) {
        return key != null && STORE.remove(key) != null;
    }
}

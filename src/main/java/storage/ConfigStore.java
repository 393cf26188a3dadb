package storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import logging.Logger;

/**
 * The app's key-value store for settings and cached objects. Values live in memory for the run and
 * are written, as JSON with their class, to a private preferences file once the store is started
 * (AlrelioApp does that first thing), so they are read back on the next launch.
 */
public final class ConfigStore {
    private static final String FILE = "alrelio_config_store";
    private static final String SEPARATOR = "##";

    private static final Map<String, Object> VALUES = new ConcurrentHashMap<>();
    private static final Gson GSON = new Gson();
    private static SharedPreferences preferences;
    private static List<ConfigListener> listeners = Collections.emptyList();

    private ConfigStore() {
    }

    public static ConfigRegistration registration(Context context) {
        return new ConfigRegistration(context);
    }

    static synchronized void start(Context context, List<ConfigListener> registered) {
        preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        listeners = registered;
        // From here on the file is the truth; values are read from it as they are asked for.
        VALUES.clear();
    }

    public static <T> void put(String key, T value) {
        if (value == null) {
            remove(key);
            return;
        }
        VALUES.put(key, value);
        if (preferences != null) {
            preferences.edit().putString(key, typeName(value) + SEPARATOR + GSON.toJson(value)).apply();
        }
        for (ConfigListener listener : listeners) listener.onChange(key, value);
    }

    /** The value stored under the key, or null. */
    @SuppressWarnings("unchecked")
    public static <T> T get(String key) {
        Object value = VALUES.get(key);
        if (value == null) value = restore(key);
        return (T) value;
    }

    /** The value stored under the key, or the default when there is none. */
    public static <T> T get(String key, T defaultValue) {
        T value = get(key);
        return value != null ? value : defaultValue;
    }

    public static boolean contains(String key) {
        return VALUES.containsKey(key) || (preferences != null && preferences.contains(key));
    }

    public static void remove(String key) {
        VALUES.remove(key);
        if (preferences != null) preferences.edit().remove(key).apply();
        for (ConfigListener listener : listeners) listener.onRemove(key);
    }

    public static void clear() {
        VALUES.clear();
        if (preferences != null) preferences.edit().clear().apply();
    }

    public static <T> T getOrDefault(String key, T defaultValue) {
        return get(key, defaultValue);
    }

    public static <T> T getValue(String key, T defaultValue) {
        return get(key, defaultValue);
    }

    public static <T> T getConfigValue(String key) {
        return get(key);
    }

    public static String getConfigString(String key, String defaultValue) {
        return get(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return get(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return get(key, defaultValue);
    }

    public static <K, V> Map<K, V> getMap(String key, Map<K, V> defaultValue) {
        return get(key, defaultValue);
    }

    public static <T> void putValue(String key, T value) {
        put(key, value);
    }

    public static void putInt(String key, int value) {
        put(key, value);
    }

    public static void setBoolean(String key, boolean value) {
        put(key, value);
    }

    /**
     * The value's class, with its elements' class for a list or set and its keys' and values' classes for a map
     * (e.g. {@code java.util.ArrayList<...Banner>}) where all are of one class: without them Gson reads the elements
     * back as its own plain maps. Mixed contents keep the plain class, as Gson reads them best.
     */
    private static String typeName(Object value) {
        String name = value.getClass().getName();
        int parameters = value.getClass().getTypeParameters().length;
        if (value instanceof Collection && parameters == 1) {
            String element = sharedClass((Collection<?>) value);
            if (element != null) return name + "<" + element + ">";
        } else if (value instanceof Map && parameters == 2) {
            String key = sharedClass(((Map<?, ?>) value).keySet());
            String entry = sharedClass(((Map<?, ?>) value).values());
            if (key != null && entry != null) return name + "<" + key + "," + entry + ">";
        }
        return name;
    }

    /** The one class of all the items, or null when they are none, hold a null or are of several classes. */
    private static String sharedClass(Collection<?> items) {
        Class<?> shared = null;
        for (Object item : items) {
            if (item == null || (shared != null && item.getClass() != shared)) return null;
            shared = item.getClass();
        }
        return shared == null ? null : shared.getName();
    }

    /** Reads a value written on an earlier launch back into memory; null when there is none. */
    private static Object restore(String key) {
        if (preferences == null) return null;
        String stored = preferences.getString(key, null);
        if (stored == null) return null;
        int at = stored.indexOf(SEPARATOR);
        if (at < 0) return null;
        try {
            String[] names = stored.substring(0, at).split("[<,>]");
            Class<?>[] arguments = new Class<?>[names.length - 1];
            for (int i = 0; i < arguments.length; i++) arguments[i] = Class.forName(names[i + 1]);
            Type type = arguments.length == 0 ? Class.forName(names[0])
                    : TypeToken.getParameterized(Class.forName(names[0]), arguments).getType();
            Object value = GSON.fromJson(stored.substring(at + SEPARATOR.length()), type);
            if (value != null) VALUES.put(key, value);
            return value;
        } catch (ClassNotFoundException | RuntimeException e) {
            // A value of a class this build no longer has is dropped.
            Logger.error("ConfigStore: cannot read " + key, e);
            return null;
        }
    }
}

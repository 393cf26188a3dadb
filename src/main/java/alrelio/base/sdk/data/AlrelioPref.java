package alrelio.base.sdk.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import logging.Logger;

/**
 * The signed-in consumer's preferences: session keys (ConsumerID, AccessToken, ...), flags, and
 * objects kept as JSON, in one private preferences file. The app component makes one and every
 * screen gets that one.
 */
public class AlrelioPref {
    private static final String FILE = "alrelio_pref";
    private static final String SAVED_IMAGE_PATH = "savedImagePath";

    private final Context context;
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public AlrelioPref(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.preferences = this.context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    public void putObject(String key, Object value) {
        if (value == null) remove(key);
        else putString(key, gson.toJson(value));
    }

    /** The object stored under the key, or null when there is none or it can't be read. */
    public <T> T getObject(String key, Class<T> type) {
        return getObject(key, type, null);
    }

    public <T> T getObject(String key, Class<T> type, T defaultValue) {
        String json = getString(key);
        if (json == null) return defaultValue;
        try {
            T value = gson.fromJson(json, type);
            return value != null ? value : defaultValue;
        } catch (JsonParseException e) {
            Logger.error("AlrelioPref: cannot read " + key, e);
            return defaultValue;
        }
    }

    public <T> void putListObject(String key, List<T> list) {
        putObject(key, list);
    }

    /** The list stored under the key; empty when there is none. */
    public <T> ArrayList<T> getListObject(String key, Class<T> type) {
        String json = getString(key);
        ArrayList<T> list = null;
        if (json != null) {
            try {
                list = gson.fromJson(json, TypeToken.getParameterized(ArrayList.class, type).getType());
            } catch (JsonParseException e) {
                Logger.error("AlrelioPref: cannot read " + key, e);
            }
        }
        return list != null ? list : new ArrayList<>();
    }

    /**
     * Saves the picture as a PNG under the app's own files, in the given folder, and remembers its
     * path (getSavedImagePath). Returns that path, or null when it could not be written.
     */
    public String putImage(String folder, String fileName, Bitmap bitmap) {
        File directory = new File(context.getFilesDir(), folder);
        if (!directory.isDirectory() && !directory.mkdirs()) return null;
        File file = new File(directory, fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Logger.error("AlrelioPref: cannot save " + file, e);
            return null;
        }
        putString(SAVED_IMAGE_PATH, file.getAbsolutePath());
        return file.getAbsolutePath();
    }

    /**
     * Writes the picture as a JPEG to that file (creating its folder) and remembers its path
     * (getSavedImagePath). Returns false when it could not be written.
     */
    public boolean putImageWithFullPath(String fullPath, Bitmap bitmap) {
        if (fullPath == null || bitmap == null) return false;
        File file = new File(fullPath);
        File directory = file.getParentFile();
        if (directory != null && !directory.isDirectory() && !directory.mkdirs()) return false;
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Logger.error("AlrelioPref: cannot save " + file, e);
            return false;
        }
        putString(SAVED_IMAGE_PATH, file.getAbsolutePath());
        return true;
    }

    /**
     * The full path of a new file named fileName in the folder under the app's own files (the
     * folder is created; the file is not). Null when the folder cannot be made.
     */
    public String setupFullPath(String fileName, String folder) {
        File directory = folder == null || folder.isEmpty() ? context.getFilesDir() : new File(context.getFilesDir(), folder);
        if (!directory.isDirectory() && !directory.mkdirs()) return null;
        return new File(directory, fileName).getAbsolutePath();
    }

    public String getSavedImagePath() {
        return getString(SAVED_IMAGE_PATH);
    }

    /** The server address chosen for the consumer's country. */
    public void putBaseUrl(String baseUrl) {
        putString("BaseUrl", baseUrl);
    }

    /** The stored server address; empty when none was chosen yet. */
    public String getBaseUrl() {
        return getString("BaseUrl", "");
    }

    public int getConsumerID() {
        return getInt("ConsumerID", 0);
    }

    public String getMobileNumber() {
        return getString("MobileNumber");
    }

    public String getEmailID() {
        return getString("ConsumerEmail");
    }

    public String getRestClientAppName() {
        return getString("rest_client_app_name");
    }

    /** The client (brand) the app runs for; the SDKs set it when they are built. */
    public void setRestClientAppName(String name) {
        putString("rest_client_app_name", name);
    }

    public String getProductUniqueID(String defaultValue) {
        return getString("ProductUniqueID", defaultValue);
    }

    public void setProductUniqueID(String productUniqueID) {
        putString("ProductUniqueID", productUniqueID);
    }

    public String getSerialNumber(String defaultValue) {
        return getString("Serial", defaultValue);
    }

    public void setSerialNumber(String serialNumber) {
        putString("Serial", serialNumber);
    }
}

/*
 * Reads and writes single values in one private SharedPreferences file named by SP_NAME. The apply
 * methods change memory at once, write to disk in the background and give no result. The commit
 * methods write before returning and report success, so they block the calling thread.
 */
package com.ixlalor.accountsdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {

    /**
     * Every method opens the file by this name, so all keys across the SDK share one namespace.
     */
    private static String SP_NAME = "OP_AccountSDK";

    /**
     * A later read in the same process sees the value at once, even before the disk write ends.
     */
    public static void applyBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void applyInt(Context context, String key, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void applyLong(Context context, String key, long value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static void applyString(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Returns false when the write to disk fails.
     */
    public static boolean commitBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        return editor.commit();
    }

    public static boolean commitInt(Context context, String key, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        return editor.commit();
    }

    public static boolean commitLong(Context context, String key, long value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit();
        editor.putLong(key, value);
        return editor.commit();
    }

    public static boolean commitString(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        return editor.commit();
    }

    public static boolean contains(Context context, String key) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).contains(key);
    }

    /**
     * Each getter returns defValue for a missing key, and a key stored under another type throws
     * ClassCastException.
     */
    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }

    public static int getInt(Context context, String key, int defValue) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getInt(key, defValue);
    }

    public static long getLong(Context context, String key, long defValue) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getLong(key, defValue);
    }

    /**
     * defValue may be null, in which case a missing key yields null.
     */
    public static String getString(Context context, String key, String defValue) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }

    /**
     * Removes with apply, so there is no success result, yet contains returns false right after.
     */
    public static void remove(Context context, String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * The class holds only static helpers and is not meant to be created.
     */
    private SPUtils() {
    }
}

/*
 * Reads and writes SharedPreferences in two independent ways. Static methods open the private file
 * named by DEFAULT_SP_NAME through the passed Context, while instances wrap the private file named
 * at construction, which getInstance(context) sets to "default". Values written one way are
 * therefore not seen the other way unless the names match. Writes use apply, so readers see them
 * at once and they are saved to disk in the background.
 */
package com.lorrelix.baselibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PrefUtil {
    /**
     * Public, so callers may also read or edit the underlying preferences directly.
     */
    public SharedPreferences sp;
    private static final String DEFAULT_SP_NAME = "weiyu_SoftKeyboard";

    public PrefUtil(Context context, String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Uses the file "default", not DEFAULT_SP_NAME, so it shares no values with the static
     * methods.
     */
    public static PrefUtil getInstance(Context context) {
        return getInstance(context, "default");
    }

    /**
     * Creates a new wrapper on every call, so the synchronized methods lock only the instance they
     * are called on, not the file.
     */
    public static PrefUtil getInstance(Context context, String name) {
        return new PrefUtil(context, name);
    }

    public static void putInt(Context context, String key, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(DEFAULT_SP_NAME, Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * value is unboxed, so null throws NullPointerException.
     */
    public static void putLong(Context context, String key, Long value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(DEFAULT_SP_NAME, Context.MODE_PRIVATE).edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static void putFloat(Context context, String key, float value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(DEFAULT_SP_NAME, Context.MODE_PRIVATE).edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(DEFAULT_SP_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(DEFAULT_SP_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void putStringSet(Context context, String key, Set<String> value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(DEFAULT_SP_NAME, Context.MODE_PRIVATE).edit();
        editor.putStringSet(key, value);
        editor.apply();
    }

    /**
     * Static getters without a default return -1 (or -1.0f) for a missing key, unlike the instance
     * getters, which return 0, false or "".
     */
    public static float getFloat(Context context, String key) {
        return context.getSharedPreferences(DEFAULT_SP_NAME, Context.MODE_PRIVATE)
                .getFloat(key, -1.0f);
    }

    public static float getFloat(Context context, String key, float def) {
        return context.getSharedPreferences(DEFAULT_SP_NAME, Context.MODE_PRIVATE)
                .getFloat(key, def);
    }

    public static int getInt(Context context, String key) {
        return context.getSharedPreferences(DEFAULT_SP_NAME, Context.MODE_PRIVATE)
                .getInt(key, -1);
    }

    public static int getInt(Context context, String key, int def) {
        return context.getSharedPreferences(DEFAULT_SP_NAME, Context.MODE_PRIVATE)
                .getInt(key, def);
    }

    public static long getLong(Context context, String key) {
        return context.getSharedPreferences(DEFAULT_SP_NAME, Context.MODE_PRIVATE)
                .getLong(key, -1);
    }

    /**
     * def is unboxed before the lookup, so a null default throws NullPointerException even when
     * the key exists.
     */
    public static long getLong(Context context, String key, Long def) {
        return context.getSharedPreferences(DEFAULT_SP_NAME, Context.MODE_PRIVATE)
                .getLong(key, def);

    }

    public static boolean getBoolean(Context context, String key, boolean def) {
        return context.getSharedPreferences(DEFAULT_SP_NAME, Context.MODE_PRIVATE)
                .getBoolean(key, def);
    }

    /**
     * Reading a key that was stored with another type throws ClassCastException.
     */
    public static String getString(Context context, String key, String def) {
        return context.getSharedPreferences(DEFAULT_SP_NAME, Context.MODE_PRIVATE)
                .getString(key, def);
    }

    public static Set<String> getStringSet(Context context, String key, Set<String> def) {
        return context.getSharedPreferences(DEFAULT_SP_NAME, Context.MODE_PRIVATE)
                .getStringSet(key, def);
    }

    public synchronized boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public synchronized String getString(String key) {
        return sp.getString(key, "");
    }

    public synchronized boolean getBoolean(String key, boolean def) {
        return sp.getBoolean(key, def);
    }

    public synchronized String getString(String key, String def) {
        return sp.getString(key, def);
    }

    public synchronized int getInt(String key) {
        return sp.getInt(key, 0);
    }

    public synchronized long getLong(String key) {
        return sp.getLong(key, 0);
    }

    public synchronized int getInt(String key, int def) {
        return sp.getInt(key, def);
    }

    public synchronized long getLong(String key, long def) {
        return sp.getLong(key, def);
    }

    public synchronized void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public synchronized void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public synchronized void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public synchronized void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    /**
     * Returns a copy of the current keys, so changing the set doesn't touch the stored preferences
     * and later writes don't change the set.
     */
    public synchronized Set<String> getAllKey() {
        Map<String, ?> all = sp.getAll();
        return new HashSet<>(all.keySet());
    }
}

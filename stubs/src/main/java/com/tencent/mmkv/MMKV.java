// Stand-in for MMKV (native library not loadable on the JVM): one key-value store per id, kept in a file under <files dir>/mmkv.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Each store is a map written whole to its file after every change, so values survive a restart.
 * The store is its own SharedPreferences and Editor: edits apply at once, apply()/commit() only
 * flush.
 */
public class MMKV implements SharedPreferences, SharedPreferences.Editor {

    private static final String DEFAULT_ID = "mmkv.default";
    private static final Map<String, MMKV> INSTANCES = new HashMap<>();
    private static File sRootDir;

    private final String mmapID;
    private final File file;
    private final HashMap<String, Object> values = new HashMap<>();

    private MMKV(String mmapID, File file) {
        this.mmapID = mmapID;
        this.file = file;
        load();
    }

    /** Sets the root directory to <files dir>/mmkv and returns its path. */
    public static String initialize(Context context) {
        File root = new File(context.getFilesDir(), "mmkv");
        return initialize(root.getAbsolutePath());
    }

    public static synchronized String initialize(String rootDir) {
        sRootDir = new File(rootDir);
        sRootDir.mkdirs();
        return sRootDir.getAbsolutePath();
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    public static synchronized MMKV mmkvWithID(String mmapID) {
        if (sRootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        MMKV kv = INSTANCES.get(mmapID);
        if (kv == null) {
            kv = new MMKV(mmapID, new File(sRootDir, mmapID));
            INSTANCES.put(mmapID, kv);
        }
        return kv;
    }

    @SuppressWarnings("unchecked")
    private void load() {
        if (!file.isFile()) {
            return;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            values.putAll((Map<String, Object>) in.readObject());
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            values.clear();
        }
    }

    private synchronized boolean save() {
        File tmp = new File(file.getPath() + ".tmp");
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(tmp))) {
            out.writeObject(new HashMap<>(values));
        } catch (IOException e) {
            return false;
        }
        return tmp.renameTo(file);
    }

    private synchronized boolean set(String key, Object value) {
        if (key == null) {
            return false;
        }
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        return save();
    }

    @SuppressWarnings("unchecked")
    private synchronized <T> T get(String key, Class<T> type, T defaultValue) {
        Object value = values.get(key);
        return type.isInstance(value) ? (T) value : defaultValue;
    }

    // encode / decode

    public boolean encode(String key, boolean value) { return set(key, value); }

    public boolean encode(String key, int value) { return set(key, value); }

    public boolean encode(String key, long value) { return set(key, value); }

    public boolean encode(String key, float value) { return set(key, value); }

    public boolean encode(String key, String value) { return set(key, value); }

    public boolean encode(String key, Set<String> value) {
        return set(key, value == null ? null : new HashSet<>(value));
    }

    public boolean decodeBool(String key, boolean defaultValue) { return get(key, Boolean.class, defaultValue); }

    public int decodeInt(String key, int defaultValue) { return get(key, Integer.class, defaultValue); }

    public long decodeLong(String key, long defaultValue) { return get(key, Long.class, defaultValue); }

    public float decodeFloat(String key, float defaultValue) { return get(key, Float.class, defaultValue); }

    public String decodeString(String key, String defaultValue) { return get(key, String.class, defaultValue); }

    public synchronized boolean containsKey(String key) {
        return values.containsKey(key);
    }

    public synchronized String[] allKeys() {
        return values.keySet().toArray(new String[0]);
    }

    public void removeValueForKey(String key) {
        set(key, null);
    }

    public synchronized void clearAll() {
        values.clear();
        save();
    }

    /** Copies every entry of the given preferences into this store; returns how many were copied. */
    public synchronized int importFromSharedPreferences(SharedPreferences preferences) {
        Map<String, ?> all = preferences.getAll();
        if (all == null || all.isEmpty()) {
            return 0;
        }
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            Object value = entry.getValue();
            if (entry.getKey() == null || value == null) {
                continue;
            }
            if (value instanceof Set) {
                HashSet<String> set = new HashSet<>();
                for (Object o : (Set<?>) value) {
                    set.add(String.valueOf(o));
                }
                value = set;
            }
            values.put(entry.getKey(), value);
        }
        save();
        return all.size();
    }

    // SharedPreferences

    @Override
    public synchronized Map<String, ?> getAll() {
        return new HashMap<>(values);
    }

    @Override
    public String getString(String key, String defValue) { return decodeString(key, defValue); }

    @Override
    @SuppressWarnings("unchecked")
    public Set<String> getStringSet(String key, Set<String> defValues) {
        Set<String> set = get(key, Set.class, null);
        return set == null ? defValues : new HashSet<>(set);
    }

    @Override
    public int getInt(String key, int defValue) { return decodeInt(key, defValue); }

    @Override
    public long getLong(String key, long defValue) { return decodeLong(key, defValue); }

    @Override
    public float getFloat(String key, float defValue) { return decodeFloat(key, defValue); }

    @Override
    public boolean getBoolean(String key, boolean defValue) { return decodeBool(key, defValue); }

    @Override
    public boolean contains(String key) { return containsKey(key); }

    @Override
    public Editor edit() { return this; }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        throw new UnsupportedOperationException("Not implement in MMKV");
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        throw new UnsupportedOperationException("Not implement in MMKV");
    }

    // SharedPreferences.Editor

    @Override
    public Editor putString(String key, String value) { encode(key, value); return this; }

    @Override
    public Editor putStringSet(String key, Set<String> values) { encode(key, values); return this; }

    @Override
    public Editor putInt(String key, int value) { encode(key, value); return this; }

    @Override
    public Editor putLong(String key, long value) { encode(key, value); return this; }

    @Override
    public Editor putFloat(String key, float value) { encode(key, value); return this; }

    @Override
    public Editor putBoolean(String key, boolean value) { encode(key, value); return this; }

    @Override
    public Editor remove(String key) { removeValueForKey(key); return this; }

    @Override
    public Editor clear() { clearAll(); return this; }

    @Override
    public boolean commit() { return save(); }

    @Override
    public void apply() { save(); }
}

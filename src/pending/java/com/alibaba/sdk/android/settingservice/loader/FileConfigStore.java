/*
 * Saves a per-app list of ConfigEntry objects to one file under the app's private files directory
 * and reads it back. The text goes through d.b.a with c_3 before writing and through d.b.b with
 * c_3 after reading. Reading and writing both give up quietly, by returning null or writing
 * nothing, when the context, b_3 or c_3 is missing or an I/O or JSON error occurs.
 */
package com.alibaba.sdk.android.settingservice.loader;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.settingservice.loader.b;
import com.alibaba.sdk.android.settingservice.cache.ConfigEntry;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 配置文件模块
 */
public class FileConfigStore extends b {
    public final String fileName;

    public FileConfigStore(String appKey, String appSecret) {
        super(appKey, appSecret);
        // Computed once from the app key's bytes and used as the last part of the storage
        // directory.
        this.fileName = com.alibaba.sdk.android.settingservice.d.d.a(appKey.getBytes());
    }

    public Map<String, ConfigEntry> loadAll(Context context) {
        // A null service set turns off filtering, so every stored entry comes back.
        return this.a(context, (Set<String>) null);
    }

    @Override
    public Map<String, ConfigEntry> a(Context context, Set<String> services) {
        if (context == null) {
            return null;
        }
        File dir = getStorageDir(context);
        if (!dir.exists()) {
            return null;
        }
        if (TextUtils.isEmpty(b_3)) {
            return null;
        }
        File file = new File(dir, b_3);
        if (!file.exists()) {
            return null;
        }
        // The read stops when c_3 is empty, because the stored text must pass through d.b.b with
        // it before JSON parsing.
        if (TextUtils.isEmpty(c_3)) {
            return null;
        }
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(file));
            char[] buffer = new char[4096];
            int len;
            StringBuilder builder = new StringBuilder();
            while ((len = reader.read(buffer)) > 0) {
                builder.append(buffer, 0, len);
            }
            String s = com.alibaba.sdk.android.settingservice.d.b.b(c_3, builder.toString());
            if (!TextUtils.isEmpty(s)) {
                JSONArray array = new JSONArray(s);
                if (array.length() > 0) {
                    Map<String, ConfigEntry> result = new HashMap<String, ConfigEntry>();
                    for (int i = 0; i != array.length(); ++i) {
                        ConfigEntry c = ConfigEntry.fromJson(array.optJSONObject(i));
                        // An empty service set is treated like null and keeps every entry. Entries
                        // rejected by fromJson are dropped, and a later duplicate service name
                        // replaces the earlier one.
                        if (c != null && (services == null || services.isEmpty() || services.contains(c.getService()))) {
                            result.put(c.getService(), c);
                        }
                    }
                    // This map can be empty when every element was filtered out, unlike the null
                    // returned for a missing file or an empty array.
                    return result;
                }
            }
        } catch (FileNotFoundException e) {
            // just pass
        } catch (IOException e) {
            // just pass
        } catch (JSONException e) {
            // just pass
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    // ignored
                }
            }
        }
        return null;
    }


    /**
     * Synchronized so that two saves on this store never write the file at the same time.
     */
    public synchronized void saveToFile(Context context, Map<String, ConfigEntry> configCache) {
        if (context == null) {
            return;
        }
        File dir = getStorageDir(context);
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                return;
            }
        }
        if (TextUtils.isEmpty(b_3)) {
            return;
        }
        File file = new File(dir, b_3);
        // A null or empty cache deletes the stored file instead of writing an empty list.
        if (configCache == null || configCache.isEmpty()) {
            if (file.exists()) {
                file.delete();
            }
            return;
        }
        if (TextUtils.isEmpty(c_3)) {
            return;
        }

        // only entries with an expiry time are persisted
        JSONArray array = new JSONArray();
        for (Map.Entry<String, ConfigEntry> entry : configCache.entrySet()) {
            ConfigEntry c = entry.getValue();
            // Example: of two entries with ttl 300000 and ttl 0, only the first is stored. If
            // every ttl is 0, the empty array "[]" still goes through d.b.a and may overwrite the
            // file.
            if (c.ttl > 0) {
                array.put(c.toJson());
            }
        }

        String s = array.toString();
        s = com.alibaba.sdk.android.settingservice.d.b.a(c_3, s);

        if (!TextUtils.isEmpty(s)) {
            BufferedWriter writer = null;
            try {
                // Opened in overwrite mode, so each save replaces the previous contents.
                writer = new BufferedWriter(new FileWriter(file, false));
                writer.write(s);
                writer.flush();
            } catch (IOException e) {
                // just pass
            } finally {
                if (writer != null) {
                    try {
                        writer.close();
                    } catch (IOException e) {
                        // ignored
                    }
                }
            }
        }
    }


    /**
     * Joins the files directory with emas, settingservice and fileName, or a when fileName is
     * empty. Only saveToFile creates the directory; loading just checks that it exists.
     */
    public final File getStorageDir(Context context) {
        File dir = context.getFilesDir();
        StringBuilder builder = new StringBuilder();
        builder.append(dir.getAbsolutePath());
        String sep = File.pathSeparator;
        builder.append(sep).append("emas").append(sep).append("settingservice");
        return new File(builder.append(sep).append(TextUtils.isEmpty(fileName) ? a : fileName).toString());
    }
}

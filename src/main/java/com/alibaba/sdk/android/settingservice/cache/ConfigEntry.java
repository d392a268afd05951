/*
 * Holds one service's configuration object together with its time-to-live and load timestamp, and
 * converts it to and from the JSON form used for storage. fromJson returns null for null input or
 * a missing service name. toJson returns null when conf is null or the service is empty.
 */
package com.alibaba.sdk.android.settingservice.cache;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigEntry {

    public String service;
    public int type;
    public long ttl = 0; // 0没有过期时间
    public JSONObject conf;

    // 读取配置的时间戳
    public long startTime = 0;

    public ConfigEntry(String service, int type) {
        super();
        this.service = service;
        this.type = type;
    }

    public String getService() {
        return service;
    }

    public int getType() {
        return type;
    }

    /**
     * Entries rebuilt here always get type 1, and an absent ttl or startTime reads as 0.
     */
    public static ConfigEntry fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        String service = json.optString("service");
        long ttl = json.optLong("ttl");
        JSONObject conf = json.optJSONObject("conf");
        long startTime = json.optLong("startTime");
        if (TextUtils.isEmpty(service)) {
            return null;
        }
        ConfigEntry entry = new ConfigEntry(service, 1);
        entry.ttl = ttl;
        entry.conf = conf;
        entry.startTime = startTime;

        return entry;
    }

    public JSONObject toJson() {
        if (conf == null || TextUtils.isEmpty(service)) {
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("service", this.service);
            json.put("ttl", this.ttl);
            json.put("conf", this.conf);
            // A zero startTime is left out of the JSON, and reading it back with optLong gives 0
            // again.
            if (startTime > 0) {
                json.put("startTime", this.startTime);
            }
            return json;
        } catch (JSONException e) {
            return null;
        }
    }
}

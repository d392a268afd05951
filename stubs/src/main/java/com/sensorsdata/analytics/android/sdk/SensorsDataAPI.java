// Stand-in for the Sensors Analytics SDK (not served): events and profile changes are written to the log, nothing is sent.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

public class SensorsDataAPI {
    static final String TAG = "SA.SensorsDataAPI";
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    private final JSONObject superProperties = new JSONObject();
    private final Map<String, Long> timers = new HashMap<>();
    private final String anonymousId = UUID.randomUUID().toString();
    private SAConfigOptions options;
    private SensorsDataTrackEventCallBack trackEventCallBack;
    private String loginId;

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
        INSTANCE.options = options;
        Log.i(TAG, "start: " + (options == null ? null : options.serverUrl));
    }

    public void setTrackEventCallBack(SensorsDataTrackEventCallBack callBack) {
        this.trackEventCallBack = callBack;
    }

    public String getAnonymousId() {
        return anonymousId;
    }

    public synchronized void login(String loginId) {
        this.loginId = loginId;
        Log.i(TAG, "login: " + loginId);
    }

    public synchronized void registerSuperProperties(JSONObject properties) {
        if (properties == null) {
            return;
        }
        Iterator<String> keys = properties.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                superProperties.put(key, properties.opt(key));
            } catch (JSONException ignored) {
                // a key from a JSONObject is never null
            }
        }
    }

    public void track(String eventName) {
        track(eventName, null);
    }

    /** Adds the super properties, lets the callback drop or change the event, then logs it. */
    public void track(String eventName, JSONObject properties) {
        JSONObject event = new JSONObject();
        try {
            synchronized (this) {
                Iterator<String> keys = superProperties.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    event.put(key, superProperties.opt(key));
                }
                if (loginId != null) {
                    event.put("login_id", loginId);
                }
            }
            if (properties != null) {
                Iterator<String> keys = properties.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    event.put(key, properties.opt(key));
                }
            }
        } catch (JSONException ignored) {
            // keys from a JSONObject are never null
        }
        SensorsDataTrackEventCallBack callBack = trackEventCallBack;
        if (callBack != null && !callBack.onTrackEvent(eventName, event)) {
            return;
        }
        Log.i(TAG, "track " + eventName + " " + event);
    }

    public void trackInstallation(String eventName, JSONObject properties) {
        track(eventName, properties);
    }

    public synchronized void trackTimerStart(String eventName) {
        timers.put(eventName, System.currentTimeMillis());
    }

    /** Tracks the event with event_duration in seconds when a timer for it was started. */
    public void trackTimerEnd(String eventName, JSONObject properties) {
        Long start;
        synchronized (this) {
            start = timers.remove(eventName);
        }
        JSONObject event = new JSONObject();
        try {
            if (properties != null) {
                event = new JSONObject(properties.toString());
            }
            if (start != null) {
                event.put("event_duration", (System.currentTimeMillis() - start) / 1000.0);
            }
        } catch (JSONException ignored) {
            // a copy of valid JSON always parses
        }
        track(eventName, event);
    }

    public void profileSet(JSONObject properties) {
        Log.i(TAG, "profile_set " + properties);
    }

    public void profileSet(String property, Object value) {
        Log.i(TAG, "profile_set " + property + "=" + value);
    }

    public void profileSetOnce(String property, Object value) {
        Log.i(TAG, "profile_set_once " + property + "=" + value);
    }
}

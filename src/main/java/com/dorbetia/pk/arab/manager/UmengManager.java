/*
 * Wraps Umeng analytics: a lazily created shared instance sets up the SDK and keeps the
 * application context, then hands out EventReporter builders that collect either one label or a
 * key/value map and send a single event through MobclickAgent. init must run before newEvent or
 * reportError, because both read the static context it stores.
 */
package com.dorbetia.pk.arab.manager;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

public class UmengManager {

    public static Context sContext;

    public static UmengManager sInstance;

    public static UmengManager get() {
        // Lazy singleton with no locking; the first caller creates the instance.
        if (sInstance == null) sInstance = new UmengManager();
        return sInstance;
    }

    public void init(Context context) {
        // The application context is kept so the static field does not pin an Activity. Until this
        // runs, newEvent and reportError pass a null context to the SDK.
        sContext = context.getApplicationContext();
        //不输出日志
        UMConfigure.setLogEnabled(false);
        UMConfigure.init(context, "UMENG_APP_KEY_PLACEHOLDER", "GooglePlay", UMConfigure.DEVICE_TYPE_PHONE, null);
        // In manual mode the SDK does not collect page views on its own.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
    }

    public EventReporter newEvent(String event) {
        return new EventReporter(sContext, event);
    }

    public static class EventReporter {
        public Context context;
        public String event;
        public String label;
        public Map<String, String> map;

        public EventReporter(Context context, String event) {
            this.context = context;
            this.event = event;
        }

        /**
         * Once a map exists, the label becomes a map key with an empty value. For example,
         * addArgument("a","1") then setLabel("x") yields {a=1, x=""}.
         */
        public EventReporter setLabel(String label) {
            if (map != null) {
                map.put(label, "");
            } else {
                this.label = label;
            }
            return this;
        }

        public EventReporter addArgument(String key, String value) {
            if (map == null) {
                map = new HashMap<>();
            }
            // A label set before the first argument moves into the map as a key with an empty
            // value, so label and map never both hold data when report runs.
            if (!TextUtils.isEmpty(label)) {
                map.put(label, "");
                label = null;
            }
            map.put(key, value);
            return this;
        }

        /**
         * Picks one overload in this order: label, then a non-empty map, then the bare event.
         * clear() then nulls event, so a second report() on the same builder returns early.
         */
        public void report() {
            if (TextUtils.isEmpty(event)) return;
            if (!TextUtils.isEmpty(label)) {
                MobclickAgent.onEvent(context, event, label);
            } else if (map != null && map.size() > 0) {
                MobclickAgent.onEvent(context, event, map);
            } else {
                MobclickAgent.onEvent(context, event);
            }
            clear();
        }

        private void clear() {
            event = null;
            label = null;
            map = null;
        }

    }

    public void reportError(String key, Throwable throwable) {
        if (TextUtils.isEmpty(key)) return;
        if (throwable == null) {
            MobclickAgent.reportError(sContext, key);
        } else {
            // A throwable with no message is sent as "key:null".
            MobclickAgent.reportError(sContext, key + ":" + throwable.getMessage());
        }

    }


}

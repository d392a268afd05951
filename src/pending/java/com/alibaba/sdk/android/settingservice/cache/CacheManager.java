/*
 * Keeps one SettingServiceImpl per app key and secret pair in a process-wide singleton. It also
 * hooks the application's activity lifecycle once, so every cached service resets its cache
 * whenever an activity resumes. getClient creates services lazily. registerLifecycle is reached
 * from SettingServiceImpl.setApplication, so the hook exists only after some service has been
 * given an Application.
 */
package com.alibaba.sdk.android.settingservice.cache;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class CacheManager {
    public final AtomicBoolean registered = new AtomicBoolean(false);
    public final ConcurrentHashMap<String, SettingServiceImpl> services = new ConcurrentHashMap<String, SettingServiceImpl>();

    /**
     * The holder class delays building the singleton until getInstance first touches it.
     */
    public static class SingletonHolder {
        public static CacheManager INSTANCE = new CacheManager();
    }

    public static CacheManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public CacheManager() {
    }

    public SettingServiceImpl getClient(String appKey, String appSecret) {
        // Example: key "k1" and secret "s1" give the lookup key "k1_--_s1", and a null secret
        // gives "k1_--_null".
        String key = appKey + "_--_" + appSecret;
        SettingServiceImpl m = services.get(key);
        // The second lookup inside the lock stops two threads that both missed from each creating
        // and storing its own instance for the same key.
        if (m == null) {
            synchronized (this) {
                m = services.get(key);
                if (m == null) {
                    m = new SettingServiceImpl(appKey, appSecret);
                    services.put(key, m);
                }
            }
        }
        return m;
    }

    public void registerLifecycle(Application application) {
        if (application == null) {
            return;
        }
        // The flag is set once and never cleared, so later calls register nothing, even with
        // another Application.
        if (registered.compareAndSet(false, true)) {
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

                }

                @Override
                public void onActivityStarted(Activity activity) {

                }

                @Override
                public void onActivityResumed(Activity activity) {
                    // Walks every service created so far through getClient.
                    for (Map.Entry<String, SettingServiceImpl> entry : services.entrySet()) {
                        SettingServiceImpl m = entry.getValue();
                        m.resetCache();
                    }
                }

                @Override
                public void onActivityPaused(Activity activity) {

                }

                @Override
                public void onActivityStopped(Activity activity) {

                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

                }

                @Override
                public void onActivityDestroyed(Activity activity) {

                }
            });
        }
    }
}

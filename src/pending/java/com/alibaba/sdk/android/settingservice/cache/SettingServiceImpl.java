/*
 * Implements the setting service by passing configuration and loading to cacheClient, and turns
 * the cached ConfigEntry for a service into typed values. The Initializer setters forward to
 * cacheClient and return this for chaining. setApplication also registers the shared lifecycle
 * hook in CacheManager. Every typed getter goes through getObject, which reads via getCachedObject
 * and then calls cacheClient.c or d with the service name. The callback form also hands
 * cacheClient a hook that reads the cache again later.
 */
package com.alibaba.sdk.android.settingservice.cache;

import android.app.Application;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.logger.ILog;
import com.alibaba.sdk.android.settingservice.EmasSettingService;
import com.alibaba.sdk.android.settingservice.Initializer;
import com.alibaba.sdk.android.settingservice.PreLoader;
import com.alibaba.sdk.android.settingservice.SettingCallback;
import com.alibaba.sdk.android.settingservice.SettingServiceLog;
import com.alibaba.sdk.android.settingservice.a.a;

import org.json.JSONException;

public class SettingServiceImpl extends EmasSettingService {

    public static final ILog LOG = SettingServiceLog.getLogger("EmasSettingService");

    public final a cacheClient;

    public SettingServiceImpl(String appKey, String appSecret) {
        cacheClient = new a(appKey, appSecret);
    }

    @Override
    public Initializer setApplication(Application application) {
        cacheClient.a(application);
        // Only the first call in the process registers anything, because CacheManager guards it
        // with a compare-and-set flag.
        CacheManager.getInstance().registerLifecycle(application);
        return this;
    }

    public SettingServiceImpl registerPreload(String service) {
        cacheClient.b(service);
        return this;
    }

    @Override
    public Initializer setContext(Context context) {
        cacheClient.a(context);
        return this;
    }

    @Override
    public Initializer openHttp(boolean openHttp) {
        cacheClient.a(openHttp);
        return this;
    }

    @Override
    public Initializer setSdkVersion(String version) {
        cacheClient.f(version);
        return this;
    }

    @Override
    public Initializer setHost(String host) {
        cacheClient.g(host);
        return this;
    }

    @Override
    public Initializer setAppSecret(String appSecret) {
        cacheClient.e(appSecret);
        return this;
    }

    @Override
    public void preload() {
        cacheClient.a();
    }

    @Override
    public PreLoader addPreloadService(String service) {
        return registerPreload(service);
    }

    @Override
    public int getInt(String service) {
        return getInt(service, 0);
    }

    @Override
    public int getInt(String service, int defaultValue) {
        // The unboxing never sees null: for the six simple types, getCachedObject returns either
        // the parsed value or this boxed default.
        return getObject(service, Integer.class, defaultValue);
    }

    @Override
    public long getLong(String service) {
        return getLong(service, 0L);
    }

    @Override
    public long getLong(String service, long defaultValue) {
        return getObject(service, Long.class, defaultValue);
    }

    @Override
    public float getFloat(String service) {
        return getFloat(service, 0.0f);
    }

    @Override
    public float getFloat(String service, float defaultValue) {
        return getObject(service, Float.class, defaultValue);
    }

    @Override
    public double getDouble(String service) {
        return getDouble(service, 0.0d);
    }

    @Override
    public double getDouble(String service, double defaultValue) {
        return getObject(service, Double.class, defaultValue);
    }

    @Override
    public boolean getBoolean(String service) {
        return getBoolean(service, false);
    }

    @Override
    public boolean getBoolean(String service, boolean defaultValue) {
        return getObject(service, Boolean.class, defaultValue);
    }

    @Override
    public String getString(String service) {
        return getString(service, "");
    }

    @Override
    public String getString(String service, String defaultValue) {
        return getObject(service, String.class, defaultValue);
    }

    @Override
    public <T> T getObject(String service, Class<T> cls) {
        return getObject(service, cls, (T) null);
    }

    @Override
    public <T> T getObject(String service, Class<T> cls, T defaultValue) {
        // The entry is read with localOnly set, so its ttl is ignored and an expired entry still
        // gives its value. cacheClient.c runs after the read whatever the result.
        T t = getCachedObject(service, cls, defaultValue, true);
        cacheClient.c(service);
        return t;
    }

    @Override
    public <T> T getObject(String service, Class<T> cls, T defaultValue, boolean localOnly) {
        // The first read passes null as the default, so a non-null result means the cache really
        // held a usable value rather than echoing the caller's default.
        T t = getCachedObject(service, cls, null, localOnly);
        if (t != null) {
            cacheClient.c(service);
            return t;
        } else {
            // On a miss, cacheClient.d runs before the second read, which then falls back to
            // defaultValue if it still finds nothing.
            cacheClient.d(service);
            return getCachedObject(service, cls, defaultValue, localOnly);
        }
    }

    @Override
    public <T> void getObject(final String key, final Class<T> clazz, final SettingCallback<T> callback) {
        // With localOnly false, an entry whose ttl has run out counts as a miss here.
        final T t = getCachedObject(key, clazz, null, false);

        if (callback != null) {
            // Records whether onSuccess already ran, so the later hook does not report a second
            // time for this call.
            final boolean getOrNot;
            if (t != null) {
                callback.onSuccess(key, t);
                getOrNot = true;
            } else {
                getOrNot = false;
            }
            cacheClient.a(key, new com.alibaba.sdk.android.settingservice.a.b() {
                @Override
                public void a() {
                    // The hook reads the cache again and reports onSuccess or onFail only when the
                    // immediate read found nothing.
                    T m = getCachedObject(key, clazz, null, false);
                    if (!getOrNot) {
                        if (m != null) {
                            callback.onSuccess(key, m);
                        } else {
                            callback.onFail();
                        }
                    }
                }
            });
        } else {
            // Without a callback no hook is registered, and only cacheClient.c is called.
            cacheClient.c(key);
        }
    }

    /**
     * Returns defValue when there is no entry, when its conf is null, when it has expired and
     * localOnly is false, when the simple-type shape check fails, or when parsing throws.
     */
    public final <T> T getCachedObject(String service, Class<T> cls, T defValue, boolean localOnly) {
        ConfigEntry entry = cacheClient.a(service);

        if (entry != null && entry.conf != null) {
            // Example: with ttl 60000 ms, startTime 1000 and now 50000, the age is 49000 ms, which
            // is under 60000, so the entry is used. At now 70000 it is skipped unless localOnly is
            // set. A ttl of 0 never expires. Math.abs also turns a clock set back before startTime
            // into a positive age.
            if (localOnly || (entry.ttl <= 0 ||
                    Math.abs(System.currentTimeMillis() - entry.startTime) < entry.ttl)) {
                try {
                    // String, Integer, Long, Float, Double and Boolean need conf to hold exactly
                    // one key, and that key's value is returned. Any other type is built from the
                    // whole conf object.
                    if (cls == String.class || cls == Integer.class || cls == Long.class
                            || cls == Float.class || cls == Double.class || cls == Boolean.class) {
                        // Example: conf {"timeout":30} read as Integer returns 30, while conf
                        // {"a":1,"b":2} read as Integer logs a warning and returns defValue.
                        if (entry.conf.length() == 1) {
                            String key = (String) entry.conf.keys().next();
                            if (cls == String.class) {
                                return (T) entry.conf.getString(key);
                            } else if (cls == Integer.class) {
                                return (T) Integer.valueOf(entry.conf.getInt(key));
                            } else if (cls == Long.class) {
                                return (T) Long.valueOf(entry.conf.getLong(key));
                            } else if (cls == Float.class) {
                                return (T) Float.valueOf((float) entry.conf.getDouble(key));
                            } else if (cls == Double.class) {
                                return (T) Double.valueOf(entry.conf.getDouble(key));
                            } else if (cls == Boolean.class) {
                                return (T) Boolean.valueOf(entry.conf.getBoolean(key));
                            }
                        } else {
                            LOG.w("service: " + service
                                    + " get " + cls.getSimpleName()
                                    + " error. excepted one " + cls.getSimpleName()
                                    + " config, but actually " + entry.conf.toString());
                            return defValue;
                        }
                    }
                } catch (JSONException e) {
                    // Reached when the single value cannot be read as the requested type, such as
                    // getInt on a non-numeric value.
                    LOG.w("service: " + service + "get " + cls.getSimpleName() + "error. ", e);
                    return defValue;
                }
                try {
                    // Only types other than the six simple ones get here, because each simple-type
                    // branch above returns. The whole conf is mapped onto cls by fastjson.
                    return JSON.parseObject(entry.conf.toString(), cls);
                } catch (Throwable t) {
                    LOG.w("service: " + service + "get " + cls.getSimpleName() + "error. ", t);
                    return defValue;
                }
            }
        }
        return defValue;
    }

    public void resetCache() {
        // Called from CacheManager on every activity resume, with null passed instead of a service
        // name.
        cacheClient.c(null);
    }
}

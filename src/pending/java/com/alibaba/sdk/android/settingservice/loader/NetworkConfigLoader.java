/*
 * Fetches configuration entries for a set of services from a remote HTTP endpoint and parses the
 * reply into ConfigEntry objects. a() opens a POST connection, writes the JSON body from
 * buildRequestBody, and on status 200 passes the reply to parseConfigs. Each failure is logged and
 * gives null. The scheme, host and sdkVersion fields, set through setUseHttp, updateHost and
 * updateSdkVersion, shape only the requests made after they change.
 */
package com.alibaba.sdk.android.settingservice.loader;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.sdk.android.logger.ILog;
import com.alibaba.sdk.android.settingservice.loader.b;
import com.alibaba.sdk.android.settingservice.cache.ConfigEntry;
import com.alibaba.sdk.android.settingservice.SettingServiceLog;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NetworkConfigLoader extends b {

    public static final ILog LOG = SettingServiceLog.getLogger("NetworkLoader");

    public String scheme = "https://";
    public String host = "setting-emas.aliyuncs.com";
    public String sdkVersion = "";

    public NetworkConfigLoader(String appKey, String appSecret) {
        super(appKey, appSecret);
    }

    @Override
    public Map<String, ConfigEntry> a(Context context, Set<String> services) {
        if (context == null) {
            return null;
        }
        // Stays null unless a 200 reply parses, so callers see null alike for network errors,
        // other status codes and malformed bodies.
        Map<String, ConfigEntry> configs = null;
        HttpURLConnection urlConnection = null;
        BufferedReader resultReader = null;
        DataOutputStream outputStream = null;
        try {
            URL url = new URL(scheme + host + "/api/v1/config");
            urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            urlConnection.setRequestMethod("POST");
            urlConnection.setDoOutput(true);
            urlConnection.setDoInput(true);
            urlConnection.setUseCaches(false);
            urlConnection.setInstanceFollowRedirects(true);
            // Connecting and reading are each capped at 20 seconds, so a stalled server makes the
            // call fail instead of blocking.
            urlConnection.setConnectTimeout(20 * 1000);
            urlConnection.setReadTimeout(20 * 1000);
            urlConnection.setRequestProperty("Content-Type", "application/json");
            urlConnection.connect();
            outputStream = new DataOutputStream(urlConnection.getOutputStream());
            // buildRequestBody iterates over services, so a null set throws inside this try and
            // ends as a logged failure.
            outputStream.write(buildRequestBody(context, services).getBytes("UTF-8"));
            outputStream.flush();
            if (urlConnection.getResponseCode() == 200) {
                resultReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "UTF-8"));
                StringBuilder builder = new StringBuilder();
                String tempLine;
                while ((tempLine = resultReader.readLine()) != null) {
                    builder.append(tempLine);
                }
                configs = parseConfigs(builder.toString());
            } else {
                LOG.d("code: " + urlConnection.getResponseCode());
            }
        } catch (MalformedURLException e) {
            LOG.w("query failed", e);
        } catch (IOException e) {
            LOG.w("query failed", e);
        } catch (JSONException e) {
            LOG.w("query failed", e);
        } catch (Throwable e) {
            LOG.w("query failed", e);
        } finally {
            // Streams are closed before the connection is disconnected, and each step accepts null
            // when an early failure left it unopened.
            closeQuietly(resultReader);
            closeQuietly(outputStream);
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return configs;
    }

    /**
     * The same values go both into a key=value string joined by & in alphabetical key order and
     * into the JSON body. That string is combined with c_3 by d.c.a, and the result is sent as
     * sign. Both forms use the one timestamp and service string captured here.
     */
    public final String buildRequestBody(Context context, Set<String> services) {
        StringBuilder builder = new StringBuilder();
        String appVersion = "";
        try {
            // If the versionName lookup throws, an empty version is sent instead.
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            LOG.w("getAppVersion failed.", e);
        }
        long timestamp = System.currentTimeMillis();
        StringBuilder serviceBuilder = new StringBuilder();
        int i = 0;
        // Example: services {"theme","ads"} give "theme,ads" in the set's iteration order, with no
        // trailing comma, and an empty set gives an empty string.
        for (String service : services) {
            serviceBuilder.append(service);
            i++;
            if (i != services.size()) {
                serviceBuilder.append(',');
            }
        }
        String service = serviceBuilder.toString();
        builder.append("appId=").append(a).append("@android");
        builder.append("&appVersion=").append(appVersion);
        builder.append("&osType=").append("ANDROID");
        builder.append("&osVersion=").append(Build.VERSION.SDK_INT);
        builder.append("&sdkId=").append(b_3);
        builder.append("&sdkVersion=").append(sdkVersion);
        builder.append("&service=").append(service);
        builder.append("&timestamp=").append(timestamp);

        String sign = com.alibaba.sdk.android.settingservice.d.c.a(builder.toString(), c_3);
        try {
            JSONObject json = new JSONObject();
            json.put("appId", a + "@android");
            json.put("appVersion", appVersion);
            json.put("osType", "ANDROID");
            json.put("osVersion", Build.VERSION.SDK_INT);
            json.put("sdkId", b_3);
            json.put("sdkVersion", sdkVersion);
            json.put("service", service);
            json.put("timestamp", timestamp);
            json.put("sign", sign);
            return json.toString();
        } catch (JSONException e) {
            LOG.w("getBody failed.", e);
            // An empty string returned here is still written as the request body by a().
            return "";
        }
    }

    public final void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            LOG.w("closeSafely failed.", e);
        }
    }

    public void setUseHttp(boolean useHttp) {
        scheme = useHttp ? "http://" : "https://";
    }

    public void updateSdkVersion(String sdkVersion) {
        // Empty or null versions are ignored, and the previous value is kept.
        if (!TextUtils.isEmpty(sdkVersion)) {
            this.sdkVersion = sdkVersion;
        }
    }

    public void updateHost(String host) {
        this.host = host;
    }

    public final Map<String, ConfigEntry> parseConfigs(String result) throws JSONException {
        // Expects a data object holding an appConf array. If either is missing, a JSONException is
        // thrown and a() logs it as a failed query.
        JSONObject json = new JSONObject(result);
        JSONObject data = json.getJSONObject("data");
        JSONArray appConfs = data.getJSONArray("appConf");
        // One timestamp is taken for the whole batch, so every entry in a reply starts its ttl at
        // the same moment.
        long startTime = System.currentTimeMillis();
        HashMap<String, ConfigEntry> configs = new HashMap<String, ConfigEntry>();
        for (int i = 0; i != appConfs.length(); ++i) {
            JSONObject one = appConfs.getJSONObject(i);
            String service = one.optString("service");
            JSONObject conf = one.optJSONObject("conf");
            // Entries with no service name, or with a missing or empty conf, are skipped, and a
            // duplicate service keeps the last one.
            if (TextUtils.isEmpty(service) || conf == null || conf.length() <= 0) {
                continue;
            }
            // Network entries get type 2, while ConfigEntry.fromJson gives type 1.
            ConfigEntry entry = new ConfigEntry(service, 2);
            // ttl is delivered in seconds
            entry.ttl = one.optLong("ttl") * 1000;
            entry.conf = conf;
            entry.startTime = startTime;
            configs.put(service, entry);
        }
        return configs;
    }
}

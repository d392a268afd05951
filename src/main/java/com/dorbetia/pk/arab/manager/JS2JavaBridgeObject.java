/*
 * Exposes native app actions to a WebView page through @JavascriptInterface methods, and sends
 * results back by running JavaScript. WebView calls these methods off the main thread, so calls
 * that act on the screen are posted through WebViewCallback.runOnUiThread. The hosting screen
 * implements WebViewCallback and supplies the context, navigation, loading, back-button and
 * refresh controls. The purchase flow is the only round trip: the page asks for a recharge, the
 * host runs it, and the outcome comes back through invokeJsFunc as a call to
 * sawa.onPurchaseSucceed or sawa.onPurchaseFailed. Malformed JSON arguments are swallowed and
 * replaced by defaults.
 */
package com.dorbetia.pk.arab.manager;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorbetia.pk.arab.base.Action2;
import com.dorbetia.pk.arab.bean.RechargeInfo;
import com.dorbetia.pk.arab.ui.audio2.AudioLiveEntry;
import com.dorbetia.pk.arab.utils.Navigator;
import com.dorbetia.pk.arab.utils.StatusBarUtils;
import com.dorbetia.sawa.live.audio.AudioLiveManager;
import com.dorbetia.sawa.profile.ProfileActivity;
import com.dorbetia.sawa.profile.ProfileSource;
import com.google.gson.Gson;

import java.util.Iterator;

import org.json.JSONObject;

public class JS2JavaBridgeObject {
    private static final String TAG = "JsObj";
    /**
     * Static, so a value set by any page applies to every bridge instance in the process.
     */
    public static boolean debugMode = false;
    private WebViewCallback mWebActivity;
    private Gson mGson;

    private static final String EVENT_UPDATE_DIAMOND = "update_diamond";
    private static final String EVENT_UPDATE_PACKET_GIFT = "update_packet_gift";



    public interface WebViewCallback {
        Context getContext();

        void startActivity(Intent intent);

        void runOnUiThread(Runnable runnable);

        void setLoading(boolean visible);

        void purchaseDiamond(boolean notEnoughTitle, Action2<Integer, RechargeInfo> callback);

        void executeJsMethod(String jsStr);

        void showFullScreenBack(boolean backBtnVisible);

        void closeWebView();

        void showSoftInput();

        SwipeRefreshLayout getRefreshView();
    }

    public JS2JavaBridgeObject(WebViewCallback activity) {
        mWebActivity = activity;
        mGson = new Gson();
    }

    /**
     * Posts the script to the UI thread for the host to run, and does nothing when no host is
     * attached.
     */
    private void invokeJsFunc(String jsStr) {
        if (mWebActivity != null) {
            mWebActivity.runOnUiThread(() -> mWebActivity.executeJsMethod(jsStr));
        }
    }


    /**
     * Hands the raw JSON string to JS2JavaBridgeObjectUpdateDiamondRunnable on the UI thread; the
     * string is not parsed here.
     */
    @JavascriptInterface
    public void happen(String jsonString) {
        if (mWebActivity != null) {
            mWebActivity.runOnUiThread(new JS2JavaBridgeObjectUpdateDiamondRunnable(jsonString));
        }
    }

    @JavascriptInterface
    public void setDebug(boolean debug) {
        debugMode = debug;
    }


    /**
     * Only an empty event name is dropped. If jsonParams is null or cannot be parsed, params stays
     * null and the event is still reported with null params.
     */
    @JavascriptInterface
    public void report2Sensors(String event, String jsonParams) {
        if (TextUtils.isEmpty(event)) {
            return;
        }
        JSONObject params = null;
        try {
            params = new JSONObject(jsonParams);
        } catch (Exception e) {
        }
        SensorsManager.get().reportEvent(event, params);
    }

    @JavascriptInterface
    public void setLoading(boolean loading) {
        if (mWebActivity != null) {
            mWebActivity.runOnUiThread(() -> mWebActivity.setLoading(loading));
        }
    }

    @JavascriptInterface
    public void closeWebview() {
        if (mWebActivity != null) {
            mWebActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mWebActivity.closeWebView();
                }
            });
        }
    }

    /**
     * Returns an empty string instead of null, so the JavaScript side always gets a string.
     */
    @JavascriptInterface
    public String getSessionKey() {
        String sessionKey =  AccountManager.get().getSessionKey();
        return sessionKey == null ? "" : sessionKey;
    }

    /**
     * Expects JSON such as {"bl":true}. A missing key or invalid JSON falls back to
     * showFullScreenBack(false).
     */
    @JavascriptInterface
    public void showBackBtn(String json) {
        mWebActivity.runOnUiThread(() -> {
            boolean bl = false;
            try {
                JSONObject object = new JSONObject(json);
                if (object.has("bl")) {
                    bl = object.getBoolean("bl");
                }
            } catch (Exception e) {
            }
            mWebActivity.showFullScreenBack(bl);
        });
    }

    /**
     * Returns 0 when no host is attached; otherwise the height comes from StatusBarUtils for the
     * host's context.
     */
    @JavascriptInterface
    public int getStatusBarHeight() {
        return (mWebActivity == null) ? 0 : StatusBarUtils.getStatusBarHeight(mWebActivity.getContext());
    }

    @JavascriptInterface
    public void showSoftInput() {
        if (mWebActivity != null) {
            mWebActivity.runOnUiThread(() -> mWebActivity.showSoftInput());
        }
    }

    /**
     * Passes the URL to Navigator's default handler with the fixed source label "Sawa".
     */
    @JavascriptInterface
    public void router(String url) {
        mWebActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Navigator.INSTANCE.defaultHandle(mWebActivity.getContext(), url, "Sawa");
            }
        });
    }

    
    @JavascriptInterface
    public void toLiveRoom(int rid) {
        mWebActivity.runOnUiThread(() -> AudioLiveManager.joinRoom(mWebActivity.getContext(), rid, AudioLiveEntry.OTHER, false));
    }
    

    @JavascriptInterface
    public void launchUserPage(int uid) {
        mWebActivity.runOnUiThread(() -> {
            ProfileActivity.Companion.launch(mWebActivity.getContext(), uid, ProfileSource.PROFILE_OTHER);
        });
    }


    /**
     * Starts the component named by clsName inside the app's own package, copying each top-level
     * JSON field into an extra of matching type. org.json parses whole numbers as Integer or Long
     * and decimals as Double, so those branches carry the numbers; nested objects, arrays and null
     * values are not copied. Invalid JSON still launches the component with no extras, and a
     * failed start is only logged.
     */
    @JavascriptInterface
    public void launchActivity(String clsName, String json) {
        mWebActivity.runOnUiThread(() -> {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.dorbetia.pk.arab", clsName));
            try {
                JSONObject object = new JSONObject(json);
                Iterator<String> iterator = object.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    Object value = object.get(key);
                    if (value instanceof Boolean) {
                        intent.putExtra(key, (boolean) value);
                    } else if (value instanceof Integer) {
                        intent.putExtra(key, (int) value);
                    } else if (value instanceof Long) {
                        intent.putExtra(key, (long) value);
                    } else if (value instanceof Float) {
                        intent.putExtra(key, (float) value);
                    } else if (value instanceof Double) {
                        intent.putExtra(key, (Double) value);
                    } else if (value instanceof String) {
                        intent.putExtra(key, (String) value);
                    }
                }
            } catch (Exception e) {
            }
            try {
                mWebActivity.startActivity(intent);
            } catch (Exception e) {
                Log.d(TAG, "launcher activity failed", e);
            }
        });
    }


    /**
     * Reads not_enough_title from the JSON, using false if the key is absent or the JSON is
     * unparseable, and forwards it to the host's purchase flow.
     */
    @JavascriptInterface
    public void purchaseDiamond(String json) {
        mWebActivity.runOnUiThread(() -> {
            boolean notEnoughTitle = false;
            try {
                JSONObject object = new JSONObject(json);
                notEnoughTitle = object.getBoolean("not_enough_title");
            } catch (Exception e) {
            }
            // Success needs code 0 and a non-null RechargeInfo. Anything else reports the code and
            // the original request JSON to sawa.onPurchaseFailed.
            mWebActivity.purchaseDiamond(notEnoughTitle, (code, recharge) -> {
                if (code == 0 && recharge != null) {
                    String rechargeJson = null;
                    try {
                        JSONObject object = new JSONObject();
                        object.put("icon", recharge.icon);
                        object.put("productId", recharge.productId);
                        object.put("amount", recharge.amount);
                        object.put("diamond", recharge.diamonds);
                        object.put("id", recharge.id);
                        rechargeJson = object.toString();
                    } catch (Exception e) {
                    }
                    if (rechargeJson != null) {
                        // Gson turns the JSON text into a quoted, escaped JS string literal, so
                        // onPurchaseSucceed receives a string to parse, not an object. If building
                        // the object failed, the literal null is passed instead.
                        rechargeJson = mGson.toJson(rechargeJson);
                    }
                    Log.d(TAG, "purchase succeed:" + rechargeJson);
                    invokeJsFunc("javascript:try { sawa.onPurchaseSucceed(" + rechargeJson + "); } catch(e) {}");
                } else {
                    // json is passed as an escaped JS string literal
                    invokeJsFunc("javascript:try { sawa.onPurchaseFailed(" + code + "," + mGson.toJson(json) + "); } catch(e) {}");
                }
            });
        });
    }

    /**
     * A null refresh view from the host makes this a no-op.
     */
    @JavascriptInterface
    public void enableRefresh(boolean enable) {
        mWebActivity.runOnUiThread(() -> {
            SwipeRefreshLayout refreshView = mWebActivity.getRefreshView();
            if (refreshView != null) {
                refreshView.setEnabled(enable);
            }
        });
    }
}

/*
 * Helpers for the web screen. appendClientInfo adds client identification query parameters to a
 * URL. parseParams reads action bar and status bar styling from a URL's query string, falling back
 * to defaults for anything missing or malformed.
 */
package com.dorbetia.pk.arab.ui.web;

import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;

import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.network.Network;
import com.dorbetia.pk.arab.utils.Utils;

import java.util.HashMap;

public class WebTools {

    /**
     * 拼接客户端信息; the session key goes only to pages of the app's own server, not to another site's.
     */
    public static String appendClientInfo(String url) {
        // The session key is read on every call but only added when the URL's host equals the host
        // of BASE_URL. A null URL skips it but is still passed on to appendParamToUrl.
        String sessionKey = AccountManager.get().getSessionKey();
        HashMap<String, String> params = new HashMap<>();
        if (url != null && TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(Network.INSTANCE.getBASE_URL()).getHost())) {
            params.put("session_key", sessionKey);
        }
        params.put("version_name", "3.3.38");
        params.put("version_code", "30338");
        params.put("bundleid", "com.dorbetia.pk.arab");
        return Utils.appendParamToUrl(url, params);
    }

    /**
     * Any exception while parsing, such as an unknown color string, returns defColor instead.
     */
    public static int parseColor(String colorStr, int defColor) {
        try {
            return Color.parseColor(colorStr);
        }catch (Exception e) {
            e.printStackTrace();
        }
        return defColor;
    }

    /**
     * For example, "?show=0&stu_thm=dark" gives show false and dark true, and every other field
     * keeps its default. If an exception escapes, the fields that were already set keep their
     * parsed values and the rest keep their field defaults.
     */
    public static WebViewActionBarParams parseParams(String url) {
        WebViewActionBarParams params = new WebViewActionBarParams();
        try {
            Uri uri = Uri.parse(url);
            String titleColorStr = uri.getQueryParameter("title_col");
            String backColorStr = uri.getQueryParameter("back_col");
            String actionbarColorStr = uri.getQueryParameter("bar_col");
            String elevationStr = uri.getQueryParameter("bar_elv");
            String statusColorstr = uri.getQueryParameter("stu_col");
            String statusLight = uri.getQueryParameter("stu_thm");
            String visible = uri.getQueryParameter("show");
            String showBack = uri.getQueryParameter("show_back");

            params.title = parseColor(titleColorStr, 0xFF212121);
            params.back = parseColor(backColorStr, 0xFF212121);
            params.actionbar = parseColor(actionbarColorStr, 0xFFFFFFFF);
            params.elevation = Utils.parseInt(elevationStr, 5);
            params.status = parseColor(statusColorstr, 0xFFFFFFFF);
            // Only the exact value "dark" turns this on; a missing value or any other value leaves
            // it off.
            params.dark = "dark".equals(statusLight);
            // The bar is hidden only by a value that parses to 0; the fallback argument 1 keeps it
            // shown.
            params.show = Utils.parseInt(visible, 1) != 0;
            params.showBack = Utils.parseInt(showBack, 1) != 0;
        } catch (Exception e) {
        }

        return params;
    }

    /**
     * The defaults here match the fallbacks in parseParams, so a parse that stops early still
     * gives consistent values. elevation is in dp and is converted to pixels by WebViewActivity.
     */
    public static class WebViewActionBarParams {
        public int title = 0xFF212121;
        public int back = 0xFF212121;
        public int actionbar = 0xFFFFFFFF;
        public int elevation = 5;
        public int status = 0xFFFFFFFF;
        public boolean dark = false;
        public boolean show = true;
        public boolean showBack = true;
    }
}

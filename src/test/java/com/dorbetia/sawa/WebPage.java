package com.dorbetia.sawa;

import android.content.Intent;
import com.dorbetia.pk.arab.manager.AccountManager;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The part of a web page the web view would run, which Robolectric doesn't render: the server's page (at the
 * web view's extra_url) is loaded with the session key that the app's bridge (JavaBridgeObj.getSessionKey())
 * hands it, as the page's script does, and its form is posted as a browser posts it.
 */
public final class WebPage {
    private WebPage() {
    }

    /** The URL that a started web view loads. */
    public static String url(Intent webView) {
        return webView.getStringExtra("extra_url");
    }

    /** The page, loaded with the signed-in user's session; fields (name, value, ...) are posted when given. */
    public static String load(String url, String... fields) throws Exception {
        StringBuilder form = new StringBuilder("session_key=" + AccountManager.get().getSessionKey());
        for (int i = 0; i < fields.length; i += 2) {
            form.append('&').append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], StandardCharsets.UTF_8));
        }
        HttpURLConnection http = (HttpURLConnection) new URL(fields.length == 0
                ? url + (url.contains("?") ? "&" : "?") + form : url).openConnection();
        if (fields.length > 0) {
            http.setDoOutput(true);
            try (OutputStream out = http.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = http.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            return body.toString(StandardCharsets.UTF_8);
        }
    }
}

/*
 * Builds and runs a plain GET for one download attempt on the calling thread, through Firebase
 * Performance's OkHttp wrapper. Caller headers are copied onto the request, a range header is
 * added when resuming from a non-zero offset, and compression is turned off. Each factory holds
 * one OkHttpClient and reuses it for every call.
 */
package com.lorrelix.downloader;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DefaultConnectFactory implements ConnectFactory {
    public OkHttpClient mOkHttpClient;

    public DefaultConnectFactory() {
        this(null);
    }

    public DefaultConnectFactory(OkHttpClient okHttpClient) {
        if (okHttpClient == null) {
            mOkHttpClient = new OkHttpClient.Builder().build();
        } else {
            mOkHttpClient = okHttpClient;
        }
    }

    @Override
    public Response create(String url, Map<String, String> headers, Map<String, String> internalHeader,
                           long startOffset,  long total) throws Exception {
        okhttp3.Request.Builder builder = new Request.Builder().get().url(url);
        if (headers != null && headers.size() > 0) {
            for (String key : headers.keySet()) {
                builder.addHeader(key, headers.get(key));
            }
        }

        if (startOffset > 0) {
            // For offset 1000 this sends bytes=1000-, an open-ended range to the end of the
            // resource; HTTP header names ignore case, so RANGE works as Range.
            builder.addHeader("RANGE", "bytes=" + startOffset + "-");
        }

        // Asking for an uncompressed body keeps contentLength and the bytes read equal to the
        // bytes written to the file.
        builder.addHeader("Accept-Encoding", "identity");

        Request request = builder.build();

        return FirebasePerfOkHttpClient.execute(mOkHttpClient.newCall(request));
    }
}

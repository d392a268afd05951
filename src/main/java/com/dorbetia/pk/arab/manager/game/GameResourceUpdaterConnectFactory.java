/*
 * Builds and runs, synchronously, the HTTP GET that the downloader uses for game resources,
 * through the app's shared OkHttp client wrapped by Firebase Performance tracing. Caller headers
 * are copied onto the request first.
 */
package com.dorbetia.pk.arab.manager.game;

import com.dorbetia.pk.arab.network.Network;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.lorrelix.downloader.ConnectFactory;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class GameResourceUpdaterConnectFactory implements ConnectFactory {
    public GameResourceUpdaterConnectFactory(final GameResourceUpdater updater) {}

    @Override
    public Response create(String url, Map<String, String> headers, Map<String, String> params, long offset, long size) throws Exception {
        Request.Builder builder = new Request.Builder()
                .get()
                .url(url);
        if(headers != null && headers.size() > 0){
            for(String k:headers.keySet()){
                String v = headers.get(k);
                builder.addHeader(k, v);
            }
        }
        // A positive offset asks for the rest of the file so a download can resume; for example,
        // offset 1024 sends RANGE: bytes=1024-.
        if(offset > 0){
            builder.addHeader("RANGE", "bytes=" + offset + "-");
        }
        // Identity encoding keeps the body uncompressed, so received byte counts line up with file
        // offsets and size.
        builder.addHeader("Accept-Encoding", "identity");
        Request request = builder.build();
        Call call = Network.INSTANCE.getHttpClient().newCall(request);
        return FirebasePerfOkHttpClient.execute(call);
    }
}

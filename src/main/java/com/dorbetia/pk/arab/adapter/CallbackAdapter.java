/*
 * Implements a Retrofit Callback that only logs at debug level: the response's toString on
 * success, or the throwable on failure. The tag defaults to "CallbackAdapter" and can be replaced
 * through the second constructor.
 */
package com.dorbetia.pk.arab.adapter;

import android.util.Log;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @param <T> T is the retrofit response type, such as {@link com.dorbetia.pk.arab.bean.ApiResult}
 */
public class CallbackAdapter<T> implements Callback<T> {

    public String TAG = "CallbackAdapter";

    public CallbackAdapter() {
    }

    public CallbackAdapter(String tag) {
        TAG = tag;
    }

    @Override
    public void onResponse(@NotNull Call<T> call, @NotNull Response<T> response) {
        Log.d(TAG, response.toString());
    }

    @Override
    public void onFailure(@NotNull Call<T> call, @NotNull Throwable t) {
        Log.d(TAG,  "failed:", t);
    }
}

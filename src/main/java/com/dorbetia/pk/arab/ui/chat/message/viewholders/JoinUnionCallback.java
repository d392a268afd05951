/*
 * Implements Retrofit's callback for a request whose body is an ApiResult wrapping a SingleUnion.
 * Retrofit routes an HTTP response to onResponse and a transport or conversion error to onFailure.
 */
package com.dorbetia.pk.arab.ui.chat.message.viewholders;

import com.dorbetia.pk.arab.bean.ApiResult;
import com.dorbetia.pk.arab.bean.SingleUnion;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JoinUnionCallback implements Callback<ApiResult<SingleUnion>> {

    @Override
    public void onResponse(@NotNull Call<ApiResult<SingleUnion>> call, @NotNull Response<ApiResult<SingleUnion>> response) {
        throw null;
    }

    @Override
    public void onFailure(@NotNull Call<ApiResult<SingleUnion>> call, @NotNull Throwable t) {
        throw null;
    }
}

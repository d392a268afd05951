/*
 * Turns the outcome of a Retrofit call returning an untyped ApiResult into one result code for the
 * given action, then removes the call from the RoomController's tracked calls. A network failure
 * reports -1 and a response without a body reports -2. Otherwise the body's result code is passed
 * on unchanged.
 */
package com.dorbetia.pk.arab.manager.live2;

import com.dorbetia.pk.arab.base.Action1;
import com.dorbetia.pk.arab.bean.ApiResult;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InviteRoomCallback implements Callback<ApiResult> {
    public final RoomController roomController;
    public final Action1 callback;

    public InviteRoomCallback(final RoomController roomController, final Action1 callback) {
        this.roomController = roomController;
        this.callback = callback;
    }

    @Override
    public void onFailure(@NotNull Call<ApiResult> call, @NotNull Throwable t) {
        callback.action(-1);
        roomController.removeCall(call);
    }

    @Override
    public void onResponse(@NotNull Call<ApiResult> call, @NotNull Response<ApiResult> response) {
        ApiResult body = response.body();
        callback.action(body != null ? body.result : -2);
        roomController.removeCall(call);
    }
}

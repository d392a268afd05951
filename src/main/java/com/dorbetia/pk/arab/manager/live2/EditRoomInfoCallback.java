/*
 * Turns a Retrofit room-edit response into a two-argument result for the given action, then drops
 * the call from the RoomController's tracked calls. A successful HTTP response with a body passes
 * on its result code and toast text. A non-successful response or an empty body passes -1 with an
 * empty message, and a network failure passes -1 with a null message.
 */
package com.dorbetia.pk.arab.manager.live2;

import com.dorbetia.pk.arab.base.Action2;
import com.dorbetia.pk.arab.bean.ApiResult;
import com.dorbetia.pk.arab.bean.EditRoomInfo;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 修改房间信息的回调
 */
public class EditRoomInfoCallback implements Callback<ApiResult<EditRoomInfo>> {
    public final RoomController roomController;
    public final Action2 result;

    public EditRoomInfoCallback(final RoomController roomController, final Action2 result) {
        this.roomController = roomController;
        this.result = result;
    }

    @Override
    public void onResponse(@NotNull Call<ApiResult<EditRoomInfo>> call, @NotNull Response<ApiResult<EditRoomInfo>> response) {
        int code = -1;
        String msg = "";
        ApiResult<EditRoomInfo> body = response.body();
        if (response.isSuccessful() && body != null) {
            code = body.result;
            msg = body.toast;
        }
        result.action(code, msg);
        roomController.removeCall(call);
    }

    @Override
    public void onFailure(@NotNull Call<ApiResult<EditRoomInfo>> call, @NotNull Throwable t) {
        result.action(-1, null);
        roomController.removeCall(call);
    }
}

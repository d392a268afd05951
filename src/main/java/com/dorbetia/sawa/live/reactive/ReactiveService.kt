/*
 * Retrofit API that reports how the user ended a reactive dialog as a form-encoded POST.
 */
package com.dorbetia.sawa.live.reactive

import com.dorbetia.pk.arab.network.Empty
import com.dorbetia.sawa.base.network.BaseResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * buttonKey is non-null, so a value must be passed for every action, not only CLICK_BUTTON.
 */
interface ReactiveService {
    // 上报触发动作
    @FormUrlEncoded
    @POST("/api/sys/click_reactive_dialog/")
    suspend fun clickReactiveDialog(
        @Field("session_key") sessionKey: String,
        @Field("dialog_id") dialogId: Int,
        @Field("action") action: Int, //点击事件 参加 ReactiveAction
        @Field("btn_key") buttonKey: String
    ): BaseResult<Empty>

}

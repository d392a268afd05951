/*
 * Declares Retrofit suspend endpoints for user-level features: chat info and chat modes, private
 * image upload, alarm fetch and acknowledgement, and audit status. Form endpoints send their
 * arguments as url-encoded fields, while the upload sends a multipart body.
 */
package com.dorbetia.sawa.api

import com.dorbetia.pk.arab.bean.ApiResult
import com.dorbetia.pk.arab.bean.ChatInfo
import com.dorbetia.pk.arab.bean.UrlResult
import com.dorbetia.sawa.base.network.BaseResult
import com.dorbetia.sawa.base.network.annotation.GsonFormat
import com.dorbetia.sawa.security.AlarmMsg
import com.dorbetia.sawa.security.AuditStatusResult
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface UserApi {

    /**
     * 获取用户私聊信息，昵称等
     */
    @GsonFormat
    @FormUrlEncoded
    @POST("/api/user/chat_info/")
    suspend fun getChatInfo(@Field("to_uid") toUid: Int): ApiResult<ChatInfo>

    /**
     * 切换是否私聊
     */
    @FormUrlEncoded
    @POST("/api/user/chat_safe_mode/")
    suspend fun switchChatMode(@Field("to_uid") toUid: Int, @Field("mode") mode: Int): BaseResult<Unit>

    /**
     * 接收私聊
     */
    @FormUrlEncoded
    @POST("/api/user/receive_chat_safe_mode/")
    suspend fun receiveChatSafeMode(@Field("to_uid") toUid: Int, @Field("mode") mode: Int): BaseResult<Unit>

    /**
     * The caller must build every multipart part, including any file body and extra fields; this
     * method adds none itself.
     */
    @Multipart
    @GsonFormat
    @POST("/api/user/upload_private_image/")
    suspend fun uploadPrivateImage(
        @Part parts: List<MultipartBody.Part>
    ): ApiResult<UrlResult>

    /**
     * The payload type is nullable, so a successful response may carry no alarm and callers must
     * handle null.
     */
    @GET("/api/user/get_alarm/")
    suspend fun getAlarm(
        @Query("uid") currentUserId: Int,
        @Query("device_uuid") deviceUuid: String
    ): BaseResult<AlarmMsg?>

    /**
     * Reports back to the server about an alarm for the given user; the meaning of type is defined
     * by the server.
     */
    @FormUrlEncoded
    @POST("/api/user/alarm_callback/")
    suspend fun alarmCallback(
        @Field("uid") uid: Int,
        @Field("type") type: Int
    ): BaseResult<Unit>

    /**
     * Takes no parameters, so any user identification must come from the shared HTTP client.
     */
    @GET("/api/user/get_audit_status/")
    suspend fun getAuditStatus(): BaseResult<AuditStatusResult>

}

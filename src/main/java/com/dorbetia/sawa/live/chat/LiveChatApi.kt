package com.dorbetia.sawa.live.chat

import com.dorbetia.sawa.base.network.BaseResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Form-encoded POSTs. A null at_uids is left out of the form, a list sends one at_uids pair per
 * id, and msg_type carries LivePublicScreenChatType.value.
 */
interface LiveChatApi {
    /**
     * 发送公屏
     * @param rid 直播间ID
     * @param msgType 消息类型 枚举LivePublicScreenChatType
     * @param msg 消息内容
     * @param uids @用户列表
     */
    @POST("/api/room/chat/")
    @FormUrlEncoded
    suspend fun sendPublicScreenChat(
            @Field("rid") rid: Int,
            @Field("msg_type") msgType: Int,
            @Field("msg") msg: String,
            @Field("at_uids") uids: List<Int>? = null
    ): BaseResult<PublicScreenChatResponse>?


    /**
     * 发送大表情
     * @param rid 直播间ID
     * @param url 大表情URL
     */
    @POST("/api/room/send_big_emoji/")
    @FormUrlEncoded
    suspend fun sendMicBigEmoji(
            @Field("rid") rid: Int,
            @Field("url") url: String,
    ): BaseResult<PublicScreenChatResponse>?
}

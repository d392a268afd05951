/*
 * Declares a Retrofit endpoint that submits an uploaded voice clip's duration, URL and background,
 * returning attraction task info.
 */
package com.dorbetia.sawa.api

import com.dorbetia.pk.arab.bean.ApiResult
import com.dorbetia.pk.arab.bean.AttractionTaskInfo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface VoiceApi {
    /**
     * Every argument is sent as a url-encoded form field; voiceUrl must already point to uploaded
     * audio.
     */
    @FormUrlEncoded
    @POST("/api/voice/add/")
    suspend fun addVoice(
            @Field("session_key") sessionKey: String,
            @Field("voice_time") voiceTime: Int,
            @Field("voice_url") voiceUrl: String,
            @Field("voice_bg") voiceBg: String
    ): ApiResult<AttractionTaskInfo>
}

/*
 * Retrofit endpoints for room labels: a GET that reads every label for a room id, and a form POST
 * that sets one label by id.
 */
package com.dorbetia.sawa.roomlabel.api

import com.dorbetia.sawa.base.network.BaseResult
import com.dorbetia.sawa.roomlabel.bean.RoomLabelMsg
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RoomLabelApi {
    @GET("/api/room/get_all_labels/")
    suspend fun getAllLabels(@Query("rid") rid: Int): BaseResult<RoomLabelMsg>

    /**
     * Form-encoded, so the session key, room id and label id are sent as body fields.
     */
    @FormUrlEncoded
    @POST("/api/room/edit_label/")
    suspend fun editLabel(
        @Field("session_key") sessionKey: String,
        @Field("rid") rid: Int,
        @Field("id") id: Int
    ): BaseResult<Unit>
}

/*
 * Retrofit suspend endpoints for room decor and room type settings; every call is a POST that
 * returns a BaseResult.
 */
package com.dorbetia.sawa.room.setting.data

import com.dorbetia.pk.arab.network.Empty
import com.dorbetia.sawa.base.network.BaseResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface RoomSettingApi {
    @POST("/api/room_decor/get_all_decor/")
    @FormUrlEncoded
    suspend fun fetchAllDecor(@Field("rid") roomId: Int): BaseResult<RoomThemeResponse>

    @POST("/api/room_decor/edit_room_decor/")
    @FormUrlEncoded
    suspend fun editRoomDecor(
        @Field("rid") roomId: Int,
        @Field("room_bg") roombackground: String,
        @Field("seat_skin") seatSkin: String,
        @Field("seat_decors") seatDecorsJson: String,
        @Field("skip_warning") force: Boolean,
    ): BaseResult<Empty>

    @POST("/api/room/edit_type/")
    @FormUrlEncoded
    suspend fun editRoomType(
        @Field("id") id: Int,
    ): BaseResult<Empty>

    /**
     * This call has no form fields, so it leaves out FormUrlEncoded, which Retrofit rejects
     * without at least one field.
     */
    @POST("/api/room/get_all_types/")
    suspend fun fetchAllRoomTypes(): BaseResult<RoomTypeListResponse>
}

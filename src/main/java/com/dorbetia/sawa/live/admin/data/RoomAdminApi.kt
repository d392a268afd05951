/*
 * Retrofit endpoint that posts the room id as form field rid and returns the admin list wrapped in
 * BaseResult.
 */
package com.dorbetia.sawa.live.admin.data

import com.dorbetia.sawa.base.network.BaseResult
import com.dorbetia.sawa.bean.ListResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface RoomAdminApi {
    @FormUrlEncoded
    @POST("/api/room/admin_list/")
    suspend fun getRoomAdmins(
        @Field("rid") roomId: Int,
    ): BaseResult<ListResponse<RoomAdminKt>>
}

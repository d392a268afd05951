/*
 * Retrofit endpoint that posts the device UUID as a form field and returns the group model.
 */
package com.dorbetia.sawa.group

import com.dorbetia.sawa.base.network.BaseResult

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface GroupApi {

    @FormUrlEncoded
    @POST("/api/sys/group/")
    suspend fun fetchGroup(
        @Field("device_uuid") deviceId: String,
    ): BaseResult<FriendsGroupModel>

}

/*
 * Retrofit declaration of the device check call: one form-encoded POST whose reply parses as a
 * BaseResult of BanStatus.
 */
package com.dorbetia.sawa.safe

import com.dorbetia.sawa.base.network.BaseResult
import com.dorbetia.sawa.safe.entity.BanStatus
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SafeApi {

    /**
     * The data field carries the JSON-encoded SafeInfo built in checkDevice.
     */
    @FormUrlEncoded
    @POST("/api/sys/check_machine/")
    suspend fun checkMachine(
            @Field("session_key") sessionKey: String,
            @Field("mac") mac: String,
            @Field("device_uuid") deviceUUID: String,
            @Field("data") data: String
    ): BaseResult<BanStatus>

}

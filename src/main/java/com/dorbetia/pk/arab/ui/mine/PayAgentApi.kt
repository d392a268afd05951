/*
 * Declares a Retrofit form POST that sends the session key as session_key and returns pay-user
 * info wrapped in BaseResult.
 */
package com.dorbetia.pk.arab.ui.mine

import com.dorbetia.sawa.base.network.BaseResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PayAgentApi {
    @FormUrlEncoded
    @POST("/api/coin/get_pay_user_info/")
    suspend fun getPayUserInfo(
        @Field("session_key") sessionKey: String
    ): BaseResult<PayUserInfoResponse?>
}

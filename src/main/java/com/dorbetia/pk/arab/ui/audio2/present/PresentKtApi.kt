/*
 * Declares one Retrofit endpoint that fetches presents received by the user with the given uid, at
 * most limit of them, as a suspending form POST with the session key.
 */
package com.dorbetia.pk.arab.ui.audio2.present

import com.dorbetia.pk.arab.ui.audio2.present.model.ReceivePresentResponse
import com.dorbetia.sawa.base.network.BaseResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PresentKtApi {
    @POST("/api/coin/card_received_present/")
    @FormUrlEncoded
    suspend fun fetchReceivedPresent(
        @Field("session_key") session: String,
        @Field("uid") uid: Int,
        @Field("limit") limit: Int
    ): BaseResult<ReceivePresentResponse>
}

/*
 * Declares a Retrofit suspend endpoint that fetches the coin bounty message for a session key,
 * wrapped in BaseResult.
 */
package com.dorbetia.pk.arab.ui.wallet.api

import com.dorbetia.pk.arab.ui.wallet.bean.CoinBountyMsg
import com.dorbetia.sawa.base.network.BaseResult
import retrofit2.http.GET
import retrofit2.http.Query

interface WalletApi {
    @GET("/api/coin/bounty/")
    suspend fun getCoin(@Query("session_key") sessionKey: String): BaseResult<CoinBountyMsg>
}

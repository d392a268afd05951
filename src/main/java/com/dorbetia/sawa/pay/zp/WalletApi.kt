/*
 * Declares a Retrofit suspend call that fetches the coin balance as WalletInfo.
 */
package com.dorbetia.sawa.pay.zp

import com.dorbetia.sawa.base.network.BaseResult
import com.dorbetia.sawa.pay.zp.model.WalletInfo
import retrofit2.http.POST

interface WalletApi {
    @POST("/api/coin/balance/")
    suspend fun getBalance(): BaseResult<WalletInfo>
}

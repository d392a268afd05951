/*
 * Fetches the client config from SysApi for a given session key and returns it as a
 * Result<ConfigResult>.
 */
package com.dorbetia.sawa.config

import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.network.safeApiCall
import com.dorbetia.pk.arab.network.toResult
import com.dorbetia.sawa.api.SysApi
import com.dorbetia.sawa.config.bean.ConfigResult
import javax.inject.Inject

class ConfigRemoteDataSource @Inject constructor(
    private val sysApi: SysApi
) {

    suspend fun fetchClientConfig(
        sessionKey: String
    ): Result<ConfigResult> = safeApiCall({
        // The second argument is always "default", and the description string is passed to
        // safeApiCall along with the call.
        sysApi.fetchConfig(sessionKey, "default").toResult()
    }, "fetch client config")
}

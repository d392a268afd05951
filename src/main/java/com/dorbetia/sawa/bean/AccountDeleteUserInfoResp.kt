/*
 * Serializable holder that maps the JSON key user_info to userInfo, which is read and written as a
 * String through JsonStringKSerializer.
 */
package com.dorbetia.sawa.bean

import com.dorbetia.sawa.base.network.JsonStringKSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountDeleteUserInfoResp(
    @SerialName("user_info")
    @Serializable(JsonStringKSerializer::class)
    val userInfo: String
)

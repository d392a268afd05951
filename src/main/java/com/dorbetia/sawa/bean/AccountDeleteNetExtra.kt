package com.dorbetia.sawa.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @param sessionKey 接口返回的key，不是token
 * @param uid 接口返回的uid，不是token
 * @param timeStamp 时间戳
 */
@Serializable
data class AccountDeleteNetExtra(
    @SerialName("session_key")
    val sessionKey: String,
    @SerialName("display_uid")
    val uid: Int,
    @SerialName("ttl")
    val timeStamp: Long
)

/*
 * Account deletion state decoded from JSON; every field has a default, so missing keys still
 * decode.
 */
package com.dorbetia.sawa.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing or null note list stays null.
 */
@Serializable
class AccountDeleteStatusResp(
    val status: Int = 0,
    val ttl: Int = 0,
    @SerialName("can_apply")
    val canDelete: Boolean = false,
    val note: List<CommonMessageItem>? = null
)

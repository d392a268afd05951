package com.dorbetia.sawa.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @param cancelKey 账号注销需要用到
 */
@Serializable
class AccountDeleteSecureCheckResultResp(
    @SerialName("cancel_account_key")
    val cancelKey: String
)

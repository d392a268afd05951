/*
 * Security check required before account deletion; the mobile and country code fields decode to
 * empty strings when missing from the JSON.
 */
package com.dorbetia.sawa.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Also implements Java serialization, so instances can travel where that is required.
 */
@Serializable
data class AccountDeleteSecureCheckTypeResp(
    @SerialName("audit_type")
    val type: String, //phone:手机短信验证 real:真人认证
    val mobile: String = "",
    @SerialName("country_code")
    val countryCode: String = "",
): java.io.Serializable

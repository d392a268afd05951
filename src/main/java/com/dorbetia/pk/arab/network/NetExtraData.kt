/*
 * Carries optional extra fields, each defaulting to zero or empty so absent keys still decode.
 */
package com.dorbetia.pk.arab.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetExtraData(
    val type: Int = 0,
    val loginKey: String = "",
    @SerialName("dialogId")
    val id: String = "",
    val title: String = "",
    val content: String = "",
) : java.io.Serializable

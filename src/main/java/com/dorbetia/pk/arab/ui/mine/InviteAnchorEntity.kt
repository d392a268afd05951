/*
 * Gson model of the invite response, reading is_open and url from those JSON keys.
 */
package com.dorbetia.pk.arab.ui.mine

import com.dorbetia.sawa.base.others.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InviteAnchorEntity(
    @SerializedName("is_open")
    val open: Boolean = false,
    @SerializedName("url")
    val url: String? = null,
)

/*
 * Gson maps the keys text and at_users, and atUsers defaults to null, so readers must handle its
 * absence.
 */
package com.dorbetia.pk.arab.ui.audio2.bean

import com.google.gson.annotations.SerializedName

data class TextMessage(
    @SerializedName("text") val text: String,
    @SerializedName("at_users") val atUsers: List<TextAtUserInfo>? = null
)

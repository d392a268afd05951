/*
 * Gson model with a nullable list of URLs read from the "url" field.
 */
package com.dorbetia.pk.arab.ui.audio2.present.model

import com.google.gson.annotations.SerializedName

data class PreloadFiles(
    @SerializedName("url")
    val url: List<String>?
)

/*
 * Gson payload pairing a group of banner ads, read from the "banners" key, with an Int index.
 */
package com.dorbetia.pk.arab.ui.audio2.bean

import com.dorbetia.sawa.base.others.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AudioRoomAdvertisingWithIndex(
    @SerializedName("banners")
    val ads: List<AudioRoomAdvertising> = emptyList(),
    val index: Int = 0
) {
}

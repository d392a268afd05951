/*
 * Tag attached to a gift: a small icon, a big icon read from big_icon, and an action, each null by
 * default.
 */
package com.dorbetia.pk.arab.ui.audio2.present.model

import com.dorbetia.sawa.base.others.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PresentTag(
    /**
     * 小标签
     */
    val icon: String? = null,
    val action: String? = null,
    @SerializedName("big_icon")
    val bigIcon: String? = null,
)

/*
 * Models one feed ad entry read by Gson and judges whether a newer copy changes what the UI shows.
 */
package com.dorbetia.pk.arab.ui.audio2.bean

import com.google.gson.annotations.SerializedName

class FeedAdContent {
    object TYPE {
        const val IMAGE = 1
        const val H5 = 2
        const val HEAD_LINE = 3
    }

    /**
     * @see [TYPE.IMAGE]
     * @see [TYPE.H5]
     * @see [TYPE.HEAD_LINE]
     */
    var type: Int = 0
    var url: String = ""
    var text: String = ""
    var link: String = ""
    @SerializedName("adid")
    var adId: Int = 0
    @SerializedName("is_invisibile")
    var isInvisible: Boolean = false
    var dirty = false

    /**
     * The same instance matches unless dirty is set; otherwise only type, url, text and
     * isInvisible are compared, so a change in link or adId alone still counts as the same.
     */
    fun isUiContentSame(other: FeedAdContent): Boolean {
        if (this == other) {
            if (dirty) {
                return false
            }
            return true
        }
        return this.type == other.type && this.url == other.url &&
                this.text == other.text && this.isInvisible == other.isInvisible
    }
}

/*
 * Gson-mapped banner entry with a check for whether its visible content changed.
 */
package com.dorbetia.pk.arab.bean

import com.google.gson.annotations.SerializedName

class BannerItem {
    var id = 0

    @SerializedName(value = "name")
    var name: String = ""

    @SerializedName(value = "sub_type")
    var type = 0

    @SerializedName(value = "link")
    var link: String = ""

    @SerializedName(value = "jump_type")
    var jumpType: Int = 0

    @SerializedName(value = "uid")
    var uid: Int = 0

    @SerializedName(value = "is_invisibile")
    var isInvisible = false

    /**
     * Read from "banner", or from "icon" when that key is used.
     */
    @SerializedName(value = "banner", alternate = ["icon"])
    var picture: String = ""

    @Volatile
    var dirty = false

    /**
     * Returns false for the very same item once dirty is set, forcing a refresh; otherwise only
     * picture and visibility are compared.
     */
    fun isUiContentSame(other: BannerItem): Boolean {
        return !(this == other && dirty) &&
                picture == other.picture &&
                isInvisible == other.isInvisible
    }
}

/*
 * Gson-mapped present group with an id, a name, a placeholder id and its presents, read from JSON
 * key "list".
 */
package com.dorbetia.pk.arab.bean

import com.dorbetia.pk.arab.ui.audio2.present.model.PresentInfo
import com.google.gson.annotations.SerializedName

class GoodsGroup {
    var id: Int = 0
    var name: String = ""
    @SerializedName("placeholder_id")
    var placeholderId: Int = 0

    /**
     * The empty default means a response without "list" still gives an empty list.
     */
    @SerializedName("list")
    var items: ArrayList<PresentInfo> = ArrayList()
}

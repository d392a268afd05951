/*
 * Holds the present groups that Gson parses from the JSON field "group_list".
 */
package com.dorbetia.pk.arab.bean

import com.google.gson.annotations.SerializedName

class GetGroupPresentResult {
    @SerializedName("group_list")
    var groupList: ArrayList<GoodsGroup> = ArrayList()
}

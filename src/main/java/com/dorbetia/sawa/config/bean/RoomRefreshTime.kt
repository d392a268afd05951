/*
 * Holds refresh-time settings read by Gson, and each field keeps its initial value when its key is
 * absent.
 */
package com.dorbetia.sawa.config.bean

import com.google.gson.annotations.SerializedName

class RoomRefreshTime {
    @SerializedName("first_appear")
    var firstAppear = 60

    @SerializedName("from_other_home_list")
    var fromOtherHomeList = 30

    @SerializedName("from_other_tabbar_module")
    var fromOtherTabbarModule = 60

    /**
     * The JSON key "other" fills inBackground, despite the differing name.
     */
    @SerializedName("other")
    var inBackground = 300
}

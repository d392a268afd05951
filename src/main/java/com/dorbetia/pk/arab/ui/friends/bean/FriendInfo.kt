/*
 * Extends AccountInfo with a room id read from the JSON field rid.
 */
package com.dorbetia.pk.arab.ui.friends.bean

import com.dorbetia.pk.arab.bean.AccountInfo
import com.google.gson.annotations.SerializedName

class FriendInfo : AccountInfo() {
    @SerializedName("rid") var roomId = 0
}

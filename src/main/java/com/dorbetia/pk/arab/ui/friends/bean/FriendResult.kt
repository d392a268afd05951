/*
 * Holds one fetched FriendInfo page plus the offset and limit that requested it.
 */
package com.dorbetia.pk.arab.ui.friends.bean

import com.dorbetia.pk.arab.bean.ListBean

class FriendResult(
    val listBean: ListBean<FriendInfo>,
    val offset: Int,
    val limit: Int
)

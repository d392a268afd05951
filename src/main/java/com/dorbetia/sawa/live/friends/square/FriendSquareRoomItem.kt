/*
 * Gson model holding only the numeric room id of a post.
 */
package com.dorbetia.sawa.live.friends.square

import com.dorbetia.sawa.base.others.Keep

@Keep
data class FriendSquareRoomItem(
    val rid: Int
)

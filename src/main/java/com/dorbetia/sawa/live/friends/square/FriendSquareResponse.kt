/*
 * Gson wrapper for the friend square list; items may be null.
 */
package com.dorbetia.sawa.live.friends.square

import com.dorbetia.sawa.base.others.Keep

@Keep
data class FriendSquareResponse(
    val items: List<FriendSquareItem>?
)

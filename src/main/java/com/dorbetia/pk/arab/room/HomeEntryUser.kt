/*
 * One user attached to a HomeEntry; nickname and icon may be null.
 */
package com.dorbetia.pk.arab.room

import com.dorbetia.sawa.base.others.Keep

@Keep
data class HomeEntryUser(
    val uid: Int,
    val nickname: String?,
    val icon: String?
)

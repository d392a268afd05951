/*
 * Wraps the entries list that RoomApi.fetchEntry returns inside ApiResult.
 */
package com.dorbetia.pk.arab.room

import com.dorbetia.sawa.base.others.Keep

@Keep
data class HomeEntryResponse(val entries: List<HomeEntry>)

/*
 * Carries a single Int field, rid, and has no behavior beyond holding it.
 */
package com.dorbetia.pk.arab.manager.live2.entity

import com.dorbetia.sawa.base.others.Keep

@Keep
class JoinRoomData(
    val rid: Int
)

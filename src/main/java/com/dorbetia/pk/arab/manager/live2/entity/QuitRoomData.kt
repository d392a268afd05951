/*
 * Holds a single integer rid and is annotated with the Keep marker.
 */
package com.dorbetia.pk.arab.manager.live2.entity

import com.dorbetia.sawa.base.others.Keep

@Keep
class QuitRoomData(
    val rid: Int
)

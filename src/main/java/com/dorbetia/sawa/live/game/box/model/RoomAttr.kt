/*
 * Two room attribute flags held in a statussync MapProperty, both starting as true, with BindName
 * giving their snake_case key names.
 */
package com.dorbetia.sawa.live.game.box.model

import com.dorbetia.statussync.annotation.BindName
import com.dorbetia.statussync.property.MapProperty

class RoomAttr : MapProperty() {
    @BindName("is_charm")
    var isCharm = true

    @BindName("seat_limit")
    var seatLimit = true
    override fun clear() {

    }
}

/*
 * Holds a room's booming status as a MapProperty: an explode time, the owner uid and a round
 * counter, with the first two bound to snake_case keys.
 */
package com.dorbetia.sawa.room.property

import com.dorbetia.statussync.annotation.BindName
import com.dorbetia.statussync.property.MapProperty

class BoomStatus : MapProperty() {
    @BindName("explode_time")
    var explodeTime: Long = 0

    @BindName("owner_uid")
    var ownerUid: Int = 0

    var round = 0

    /**
     * Resets every field to zero, matching a freshly constructed instance.
     */
    override fun clear() {
        explodeTime = 0
        ownerUid = 0
        round = 0
    }

    override fun toString(): String {
        return "BoomStatus(explodeTime=$explodeTime, ownerUid=$ownerUid, round=$round)"
    }
}

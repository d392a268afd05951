/*
 * Holds the bound room type id and name; isHostRoom is true only when the id matches HOST's id, 4.
 */
package com.dorbetia.sawa.live.status

import com.dorbetia.sawa.live.type.RoomTypeEnum
import com.dorbetia.statussync.annotation.BindName
import com.dorbetia.statussync.property.MapProperty

class RoomTypeStatus: MapProperty() {
    @BindName("id")
    var id: Int = 0

    @BindName("name")
    var name: String = ""

    val isHostRoom: Boolean
        get() = id == RoomTypeEnum.HOST.id

    override fun clear() {
    }
}

/*
 * Holds the room label's id and name as a MapProperty bound to the keys id and name.
 */
package com.dorbetia.sawa.room.property

import com.dorbetia.statussync.annotation.BindName
import com.dorbetia.statussync.property.MapProperty

/**
 * 房间标签状态
 */
class RoomLabelStatus : MapProperty() {

    /**
     * 标签ID
     */
    @BindName("id")
    var id: Int = 0

    /**
     * 标签名称
     */
    @BindName("name")
    var name: String = ""

    /**
     * Resets both fields to the values a new instance has.
     */
    override fun clear() {
        id = 0
        name = ""
    }
}

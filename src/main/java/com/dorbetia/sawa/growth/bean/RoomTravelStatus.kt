/*
 * Room-travel growth state as a MapProperty, with exp, level and icon bound to the keys "exp",
 * "room_level" and "icon".
 */
package com.dorbetia.sawa.growth.bean

import com.dorbetia.statussync.annotation.BindName
import com.dorbetia.statussync.property.MapProperty

/*
房间游成长等级
 */

class RoomTravelStatus : MapProperty() {
    /**
     * 房间游成长经验
     */
    @BindName("exp")
    var exp:Long = 0

    /**
     * 房间游成长等级
     */
    @BindName("room_level")
    var level:Int = 0

    /**
     * 房间游成长房间图标URL
     */
    @BindName("icon")
    var icon:String = ""

    /**
     * Sets each bound field back to its declared initial value.
     */
    override fun clear() {
        level = 0
        exp = 0
        icon = ""
    }

}

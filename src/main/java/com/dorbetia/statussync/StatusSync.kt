/*
 * Contract for keeping a room's status model in sync through full snapshots, incremental JSON
 * arrays and an sn value. Listener requests a fresh full status for a room.
 */
package com.dorbetia.statussync

import org.json.JSONArray
import org.json.JSONObject

interface StatusSync {
    interface Listener {
        fun requestFullStatus(roomId: Int)
    }

    /**
     * RoomStatus model
     */
    val statusModel: AbsStatusModel

    /**
     * 更新全量状态
     */
    fun updateStatusFull(sn: Int, jsonObject: JSONObject)

    /**
     * 更新增量状态
     */
    fun updateStatusIncrement(jsonArray: JSONArray)

    /**
     * 更新Status Sn
     */
    fun syncStatusSn(sn: Int)

    /**
     * 重置Status Sn
     */
    fun resetStatusSn(sn: Int = 0, from: String = "")

    /**
     * 更新全量状态错误
     */
    fun updateStatusFullError()

    /**
     * 清空状态
     */
    fun clear()
}

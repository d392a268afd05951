/*
 * Holds the StatusSync objects of up to threshold rooms in an access-ordered map. Each room's
 * model is created by reflection on its first lookup. When the map is full, the least recently
 * accessed room is evicted and cleared; with the default of 5, looking up a sixth room drops
 * whichever of the five was touched longest ago.
 */
package com.dorbetia.statussync

import java.util.LinkedHashMap

/**
 * 直播间状态保存器
 */
class StatusSyncProvider<T : AbsStatusModel>(
    private val clazz: Class<T>,
    private val listener: StatusSync.Listener,
    private val threshold: Int = DEFAULT_THRESHOLD
) {
    /**
     * 直播间状态Map（按访问顺序排列）
     * key: roomId
     * value: StatusSync，此直播间的状态保存器
     */
    private val storeMap = LinkedHashMap<Int, StatusSync>(
        threshold,
        0.75f,
        true
    )

    /**
     * 调整maps大小
     */
    private fun trimSize() {
        val it = storeMap.entries.iterator()
        //最久未访问的先被丢弃
        val eldest = if (it.hasNext()) it.next() else null
        eldest ?:return
        val deleted = storeMap.remove(eldest.key)
        deleted?.clear()
    }

    /**
     * 获取直播间的状态保存器
     * 如果不存在，生成新的
     */
    @Synchronized
    fun get(roomId: Int): StatusSync {
        // A hit also moves the room to the most recently accessed end, because the map uses access
        // order.
        storeMap[roomId] ?.run {
            return this
        }
        if (storeMap.size >= threshold) {
            trimSize()
        }
        // clazz needs a public no-argument constructor. The provider's threshold limits room count
        // only; the new StatusSyncImpl keeps its own default sn threshold.
        val impl = clazz.newInstance()
        impl.bind(roomId)
        val rst = StatusSyncImpl(roomId, impl, listener)
        storeMap[roomId] = rst
        return rst
    }

    internal fun getMap(): LinkedHashMap<Int, StatusSync> {
        return storeMap
    }

    companion object {
        private const val DEFAULT_THRESHOLD = 5
    }
}

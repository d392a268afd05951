/*
 * Host PK modes, each with an integer code: single modes use 100s, group modes use 200s.
 */
package com.dorbetia.sawa.pk.bean

/**
 * 对应主播pk模式
 */
enum class RoomHostPkModeEnum(val mode: Int) {
    SINGLE_4P(100), // 4人单人
    SINGLE_2P(101), // 2人单人

    GROUP_2V2(200), // 2v2
    GROUP_3V3(201), // 3v3
    GROUP_4V4(202), // 4v4
    ;

    /**
     * True only for the three GROUP_ entries.
     */
    fun isGroup(): Boolean {
        return this == GROUP_2V2 || this == GROUP_3V3 || this == GROUP_4V4
    }
}

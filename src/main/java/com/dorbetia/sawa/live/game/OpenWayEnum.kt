package com.dorbetia.sawa.live.game

/**
 * 游戏打开的方式
 */
enum class OpenWayEnum(val value :Int) {
    /**
     * value is the integer code for each way, starting at 0.
     */
    FULL_SCREEN(0),//全屏方式
    HALF_SCREEN(1)//半屏方式
}

package com.dorbetia.sawa.live.game

/**
 * 跳转的行为类型
 */
enum class JumpTypeEnum(val value: Int) {
    /**
     * 不需要跳转 的默认
     */
        NO_JUMP(1),
    /**
     * h5
     */
        H5(2),
    /**
     * app里面的游戏
     */
        APP_GAME(3),
    /**
     * 用了即时通讯的游戏
     */
        GAME(4),
}

package com.dorbetia.sawa.live.game

/**
 * 游戏内角色
 */
enum class GameRoleEnum(val value: Int) {
    /**
     * ALL uses 0 and stands for every role rather than one.
     */
    ALL(0),//所有人
    ROOM_MAST(1),//房主
    COMMON_USER(2),//普通用户
    ADMIN(3),//管理员
    HOST(4)//主持
}

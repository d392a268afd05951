/*
 * Room game types, each with a numeric id; BOMB's 100 is sent by BombViewModel.
 */
package com.dorbetia.sawa.live.game.bomb

enum class RoomGame(val id: Int, val desc: String) {
    BOMB(100, "甩雷游戏"),
    RANDOM_NUM(101, "随机数字"),
    OLD_FINGER(102, "旧版猜拳"),
    GIFT_FINGER(103, "礼物猜拳猜拳"),
    PK(104, "Pk玩法"),
    BOX(105, "宝箱")
}

/*
 * Fixed set of built-in room entries; LocalGameItemViewBinder maps each object to a name and an
 * icon.
 */
package com.dorbetia.sawa.live.game

sealed class LiveGameItem {
    /**
     * 好友广播
     */
    object FriendsBroadcast : LiveGameItem()

    /**
     * 指尖游戏
     */
    object FingerGame : LiveGameItem()

    /**
     * 转盘游戏
     */
    object Turntable : LiveGameItem()

    /**
     * 骰子
     */
    object Dice : LiveGameItem()
}

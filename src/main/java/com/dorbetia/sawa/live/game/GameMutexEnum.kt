/*
 * Each constant carries the string that game-center click reports pass as their first field.
 */
package com.dorbetia.sawa.live.game

enum class GameMutexEnum(val value: String) {
    FINGER_GAME("FingerGame"),
    FRIEND_BROADCAST("FriendsBroadcast"),
    TURNTABLE("Turntable"),
    DICE("Dice"),
    ON_LINE("onLineActivities"),
    RANDOM_NUM("RandomNumber"),
    OLD_FINGER("OldFinger"),
    GIFT_FINGER("GiftFingerGame"),
    BOMB ("Bomb"),
    PK("PK"),
    BOX("Box")
}

package com.dorbetia.sawa.giftchallenge.bean

/**
 * Each move's number runs 1 to 3, one above its ordinal.
 */
enum class  GiftChallengeNumber(val number: Int) {
    SCISSORS(1), // 剪刀
    STONE(2), // 石头
    CLOTH(3) // 布
    ;
}

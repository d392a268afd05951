package com.dorbetia.sawa.giftchallenge.bean

/**
 * The result value is signed, so it never matches ordinal.
 */
enum class GiftChallengeResult(val result: Int) {
    WIN(1), // 赢
    LOST(-1), // 输
    DRAW(0) // 平局
    ;

}

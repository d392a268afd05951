/*
 * Chooses which gift wall tab opens, passed as an intent extra.
 */
package com.dorbetia.sawa.giftwall

enum class GiftWallTab {
    ALL, REWARDS
}

/*
 * User-join effect at fixed priority 0, above game-box and upgrade effects.
 */
package com.dorbetia.sawa.gift.effect

/**
 * 用户进入房间
 */
class UserJoinGiftEffect(url: String) : GiftEffect(url, 0) {
    companion object {
        fun from(url: String): UserJoinGiftEffect {
            return UserJoinGiftEffect(url)
        }
    }
}

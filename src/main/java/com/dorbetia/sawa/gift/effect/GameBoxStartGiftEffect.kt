/*
 * Wraps a URL as a game-box effect with fixed priority -1, below user-join effects at 0.
 */
package com.dorbetia.sawa.gift.effect

/**
 * 进入百变魔盒
 *
 */
class GameBoxStartGiftEffect(url: String) : GiftEffect(url = url, priority = -1) {
    companion object {
        fun from(url: String): GameBoxStartGiftEffect {
            return GameBoxStartGiftEffect(url)
        }
    }
}

/*
 * Upgrade animation at fixed priority -2, the lowest fixed priority among these effects. It
 * carries a level and an icon copied from the animation item, and RoomUpgradeGiftEffect groups
 * these effects.
 */
package com.dorbetia.sawa.gift.effect

import com.dorbetia.pk.arab.manager.live2.entity.RoomTravelUpgradeRsp

/**
 * 升级特效
 */
class UpgradeGiftEffect(
    url: String,
    val level: Int,
    val levelIcon: String
) : GiftEffect(url = url, priority = -2) {
    companion object {
        fun from(item: RoomTravelUpgradeRsp.AnimationItem): UpgradeGiftEffect {
            return UpgradeGiftEffect(
                url = item.url,
                level = item.level,
                levelIcon = item.levelIcon
            )
        }
    }
}

/*
 * Collects upgrade effects into one composite at priority -1. It accepts only UpgradeGiftEffect
 * and other RoomUpgradeGiftEffect instances, and drains the latter's queues into its own. Its add
 * returns SUCCESS rather than CHANGED_PRIORITY, so GiftEffectQueue leaves it in place.
 */
package com.dorbetia.sawa.gift.effect

/**
 * 房间升级
 */
class RoomUpgradeGiftEffect() : CompositeGiftEffect(priority = -1, isLevelGift = false) {
    override fun add(effect: GiftEffect): Result {
        if (effect !is UpgradeGiftEffect && effect !is RoomUpgradeGiftEffect) {
            return Result.NONE
        }
        // 拍平队列
        if (effect is RoomUpgradeGiftEffect) {
            var item = effect.take()
            while (item != null) {
                queue.add(item)
                item = effect.take()
            }
        } else {
            queue.add(effect)
        }
        return Result.SUCCESS
    }

    companion object {
        fun from(effects: List<UpgradeGiftEffect>): GiftEffect? {
            if (effects.isEmpty()) {
                return null
            }
            val effect = RoomUpgradeGiftEffect()
            effects.forEach { aEffect ->
                effect.add(aEffect)
            }
            return effect
        }
    }
}

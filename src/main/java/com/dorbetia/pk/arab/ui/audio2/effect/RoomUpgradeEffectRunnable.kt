/*
 * When run, combines the upgrade effects into one RoomUpgradeGiftEffect and adds it to the
 * container, adding nothing if from returns null.
 */
package com.dorbetia.pk.arab.ui.audio2.effect

import com.dorbetia.sawa.gift.effect.RoomUpgradeGiftEffect
import com.dorbetia.sawa.gift.effect.UpgradeGiftEffect

class RoomUpgradeEffectRunnable(
    private val effects: List<UpgradeGiftEffect>,
    private val container: LiveBigEffectViewContainer
) : Runnable {
    override fun run() {
        val composite = RoomUpgradeGiftEffect.from(effects)
        if (composite != null) {
            container.addImpl(composite)
        }
    }
}

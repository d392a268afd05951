/*
 * When run, merges the given effects into one MultiLevelGiftEffect and adds it to the container;
 * nothing is added when from returns null.
 */
package com.dorbetia.pk.arab.ui.audio2.effect

import com.dorbetia.sawa.gift.effect.GiftEffect
import com.dorbetia.sawa.gift.effect.MultiLevelGiftEffect

class MultiLevelEffectRunnable(
    private val effects: List<GiftEffect>,
    private val container: LiveBigEffectViewContainer,
) : Runnable {
    override fun run() {
        val composite = MultiLevelGiftEffect.from(effects)
        if (composite != null) {
            container.addImpl(composite)
        }
    }
}

/*
 * Wraps one gift effect in a Runnable whose run passes it to the container's addImpl.
 */
package com.dorbetia.pk.arab.ui.audio2.effect

import com.dorbetia.sawa.gift.effect.GiftEffect

class AddEffectRunnable(
    private val container: LiveBigEffectViewContainer,
    private val effect: GiftEffect
) : Runnable {
    override fun run() {
        container.addImpl(effect)
    }
}

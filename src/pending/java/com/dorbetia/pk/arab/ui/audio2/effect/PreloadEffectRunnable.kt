/*
 * When run, preloads the effect's URL through Glide download-only, using the app-wide context and
 * a listener holding the container, the effect and the start time.
 */
package com.dorbetia.pk.arab.ui.audio2.effect

import android.os.SystemClock
import com.dorbetia.pk.arab.base.GlobalContext
import com.dorbetia.sawa.gift.effect.GiftEffect
import com.bumptech.glide.Glide

class PreloadEffectRunnable(
    private val effect: GiftEffect,
    private val container: LiveBigEffectViewContainer,
) : Runnable {
    override fun run() {
        val url = effect.url
        // This is a monotonic clock, unaffected by wall-clock changes.
        val startLoadTime = SystemClock.elapsedRealtime()
        Glide.with(GlobalContext.get())
            .downloadOnly()
            .load(url)
            .listener(
                LiveBigEffectPlayListener(container, startLoadTime, effect)
            )
            .preload()
    }
}

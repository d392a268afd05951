/*
 * When run, replays the container's current effect if it is composite; otherwise clears it and
 * plays the queue's next effect.
 */
package com.dorbetia.pk.arab.ui.audio2.effect

import com.dorbetia.sawa.gift.effect.CompositeGiftEffect

/**
 * 当前特效为合并礼物时继续播放，否则播放队列中的下一个特效
 */
class CompositeEffectRunnable(
    private val container: LiveBigEffectViewContainer
) : Runnable {
    override fun run() {
        val composite = container.playingGiftEffect
        if (composite is CompositeGiftEffect) {
            // 播放合并礼物
            container.play(composite)
        } else  {
            // 播放新礼物
            container.playingGiftEffect = null
            val next = container.queue.next()
            // When next returns null, playingGiftEffect stays null and nothing plays.
            if (next != null) {
                container.play(next)
            }
        }
    }
}

package com.dorbetia.sawa.live.game.box

/**
 * End of a box page's countdown: the last tick has already shown 00:00, so nothing more is done.
 */
object CountDownFinishedHandler : () -> Unit {
    override fun invoke() {
    }
}

/*
 * Runnable that releases the result container, then tries to start its animation again.
 */
package com.dorbetia.sawa.giftchallenge.view

class GiftChallengeResultContainerRestartAnimRunnable(
    private val container: GiftChallengeResultContainer,
) : Runnable {
    override fun run() {
        container.release()
        container.startAnimIfPossible()
    }
}

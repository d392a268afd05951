/*
 * Runnable that hides the result container's animating holder and shows its result view, filling
 * that view with the message carried by the given visibility bean.
 */
package com.dorbetia.sawa.giftchallenge.view

import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.giftchallenge.bean.GiftChallengeVisible

class GiftChallengeResultContainerShowResultRunnable(
    private val container: GiftChallengeResultContainer,
    val visible: GiftChallengeVisible,
) : Runnable {
    override fun run() {
        // 关闭 Animating
        container.binding.viewHolderGiftChallengeResult.root.toGone()
        // 打开 Result
        container.binding.viewGiftChallengeResult.apply {
            toVisible()
            updateView(visible.giftChallengeMsg)
        }
    }
}

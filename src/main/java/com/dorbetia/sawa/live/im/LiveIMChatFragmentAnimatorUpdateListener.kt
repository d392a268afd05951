/*
 * Animator listener that sets the chat list's height to each animated value, which must be an Int,
 * and reassigns the params so the view lays out again.
 */
package com.dorbetia.sawa.live.im

import android.animation.ValueAnimator

class LiveIMChatFragmentAnimatorUpdateListener(private val fragment: LiveIMChatFragment) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val listChat = fragment.viewBinding.listChat
        val layoutParams = listChat.layoutParams
        layoutParams.height = valueAnimator.animatedValue as Int
        listChat.layoutParams = layoutParams
    }
}

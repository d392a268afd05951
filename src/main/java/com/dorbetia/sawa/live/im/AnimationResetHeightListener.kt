/*
 * Reacts only to an animation finishing, by scrolling the fragment's chat list to its bottom
 * without animation; start, cancel and repeat do nothing.
 */
package com.dorbetia.sawa.live.im

import android.animation.Animator

/**
 * 高度重置动画结束后将聊天列表滚动到底部
 */
class AnimationResetHeightListener(private val fragment: LiveIMChatFragment): Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        // Nothing scrolls when the list holder is null.
        fragment.chatListViewHolder?.scrollToBottom(false)
    }

    override fun onAnimationCancel(animator: Animator) {

    }

    override fun onAnimationRepeat(animator: Animator) {

    }

}

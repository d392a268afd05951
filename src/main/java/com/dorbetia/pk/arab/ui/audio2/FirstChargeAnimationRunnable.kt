/*
 * Plays a one-second exit animation on the first-charge tip view. The view shrinks to 30% about
 * its own centre, fades to transparent, and slides until its centre sits on the present view's
 * centre. All three run together in one AnimationSet, and FirstChargeAnimationListener receives
 * that set's callbacks.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation

class FirstChargeAnimationRunnable(
    private val activity: AudioLiveActivity
) : Runnable {
    override fun run() {
        // 创建缩小动画
        val scaleAnimation = ScaleAnimation(
            1.0f, 0.3f, 1.0f, 0.3f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        // The scale, alpha and translate parts all last 1000 ms, so they start and finish
        // together.
        scaleAnimation.duration = 1000

        // 创建渐隐动画
        val alphaAnimation = AlphaAnimation(1.0f, 0.0f)
        alphaAnimation.duration = 1000

        // 获取控件和目标view的位置
        val presentLocation = IntArray(2)
        // Both positions are in window coordinates, so the difference between them holds even when
        // the two views have different parents.
        activity.contentBinding.present.getLocationInWindow(presentLocation)
        val tipLocation = IntArray(2)
        activity.contentBinding.firstChargeTipView.getLocationInWindow(tipLocation)

        // 计算移动的位移
        val translateX = (presentLocation[0] + activity.contentBinding.present.width / 2
                - tipLocation[0] - activity.contentBinding.firstChargeTipView.width / 2)
        val translateY = (presentLocation[1] + activity.contentBinding.present.height / 2
                - tipLocation[1] - activity.contentBinding.firstChargeTipView.height / 2)
        // TranslateAnimation deltas are relative to the view's current position, so the animation
        // starts at 0 and ends at the computed offset.
        val translateAnimation = TranslateAnimation(
            0f, translateX.toFloat(),
            0f, translateY.toFloat()
        )
        translateAnimation.duration = 1000

        // 创建动画集
        val animationSet = AnimationSet(true)
        animationSet.addAnimation(scaleAnimation)
        animationSet.addAnimation(alphaAnimation)
        animationSet.addAnimation(translateAnimation)

        // 设置动画监听器
        activity.contentBinding.firstChargeTipView.startAnimation(animationSet)
        animationSet.setAnimationListener(
            FirstChargeAnimationListener(activity)
        )
    }
}

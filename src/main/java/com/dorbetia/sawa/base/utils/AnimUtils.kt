/*
 * Builds card-flip animators that turn one view edge-on, swap which view is visible, and turn the
 * other view in from the opposite edge-on angle. Each factory sets the starting visibility at
 * once, chains ObjectAnimators on rotationX or rotationY with playSequentially, and returns the
 * set unstarted for the caller to start.
 */
package com.dorbetia.sawa.base.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

object AnimUtils {
    /**
     * 绕X轴翻转动画
     *
     * @param startView 开始view
     * @param endView 目标view
     * @param duration 动画时长(毫秒)
     */
    fun createFlipXAnimator(startView: View, endView: View, duration: Long): Animator {
        // Visibility is set when the animator is built, not when it starts, so the end view is
        // already hidden before start() is called.
        startView.visibility = View.VISIBLE
        endView.visibility = View.INVISIBLE
        val animSet = AnimatorSet()
        val anim0: ObjectAnimator = ObjectAnimator.ofFloat(startView, "rotationX", 0f, 90f)
        val anim1: ObjectAnimator = ObjectAnimator.ofFloat(endView, "rotationX", -90f, 0f)
        // The swap runs when the first half ends at 90°, where the start view is edge-on; the end
        // view then appears edge-on at -90° and turns flat.
        anim0.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                startView.visibility = View.INVISIBLE
                endView.visibility = View.VISIBLE
            }
        })
        // AnimatorSet gives this duration to each child animation, so the whole flip lasts twice
        // the value: 300 ms gives 600 ms.
        animSet.duration = duration
        animSet.playSequentially(anim0, anim1)
        return animSet
    }

    /**
     * 绕Y轴翻转动画
     *
     * @param startView 开始view
     * @param endView 目标view
     * @param duration 动画时长(毫秒)
     */
    fun createFlipYAnimator(startView: View, endView: View, duration: Long): Animator {
        startView.visibility = View.VISIBLE
        endView.visibility = View.INVISIBLE
        val animSet = AnimatorSet()
        val anim0: ObjectAnimator = ObjectAnimator.ofFloat(startView, "rotationY", 0f, 90f)
        val anim1: ObjectAnimator = ObjectAnimator.ofFloat(endView, "rotationY", -90f, 0f)
        anim0.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                startView.visibility = View.INVISIBLE
                endView.visibility = View.VISIBLE
            }
        })
        animSet.duration = duration
        animSet.playSequentially(anim0, anim1)
        return animSet
    }

    /**
     * Adds an overshoot: with the default 20°, the start view tilts back to -20° and then turns to
     * 90°, and the end view turns from -90° to 20° and settles at 0°. Each of the four steps gets
     * the full duration, so 300 ms lasts 1200 ms.
     */
    fun createLiveFlipXAnimator(
        startView: View,
        endView: View,
        duration: Long,
        reverseAngle: Float = 20f
    ): Animator {
        startView.visibility = View.VISIBLE
        endView.visibility = View.INVISIBLE
        val animSet = AnimatorSet()
        val anim0 = ObjectAnimator.ofFloat(startView, "rotationX", 0f, -reverseAngle) //原点转动到 -20°
        val anim1 = ObjectAnimator.ofFloat(startView, "rotationX", -reverseAngle, 90f) //-20°转动到 90°
        val anim2 = ObjectAnimator.ofFloat(endView, "rotationX", -90f, reverseAngle) //-90°转到 20°
        anim1.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                startView.visibility = View.INVISIBLE
                endView.visibility = View.VISIBLE
            }
        })
        val anim3 = ObjectAnimator.ofFloat(endView, "rotationX", reverseAngle, 0f) //20°转到 0°
        animSet.duration = duration
        animSet.playSequentially(anim0, anim1, anim2, anim3)
        return animSet
    }
}

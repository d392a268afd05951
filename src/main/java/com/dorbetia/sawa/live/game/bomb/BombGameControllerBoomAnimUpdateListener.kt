/*
 * Moves a view in a straight line while a ValueAnimator runs. On each frame, x and y are set to
 * the start position plus the animated fraction of the distance to the end.
 */
package com.dorbetia.sawa.live.game.bomb

import android.animation.ValueAnimator
import android.view.View

internal class BombGameControllerBoomAnimUpdateListener(
    val view: View,
    val startX: Float,
    val endX: Float,
    val startY: Float,
    val endY: Float,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Example: with a fraction of 0.25, startX 0 and endX 200, x becomes 50. The cast requires
        // a float animator.
        val f = animation.animatedValue as Float
        view.x = (endX - startX) * f + startX
        view.y = (startY + (endY - startY) * f)
        view.requestLayout()
    }
}

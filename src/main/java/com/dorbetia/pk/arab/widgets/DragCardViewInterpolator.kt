/*
 * Supplies a shared, stateless TimeInterpolator for animations.
 */
package com.dorbetia.pk.arab.widgets

import android.animation.TimeInterpolator
import kotlin.math.pow
import kotlin.math.sin

object DragCardViewInterpolator : TimeInterpolator {
    // Damped oscillation that overshoots and settles at 1
    override fun getInterpolation(input: Float): Float {
        // At input 0 the sine term is sin(-π/2) = -1, giving 0. At input 1 the factor 2^-10 ≈
        // 0.001 times sin(4.5π) = 1 gives about 1.001.
        return (2.0.pow((-10.0f * input).toDouble()) *
                sin((input - 0.1) * (2 * Math.PI) / 0.4) + 1).toFloat()
    }
}

package com.dorbetia.sawa.pk.holder

import android.animation.ValueAnimator

/**
 * Moves the PK bar's guideline to the animator's current percent.
 */
class PkBarAnimatorUpdateListener(holder: PkBarViewHolder) : ValueAnimator.AnimatorUpdateListener {
    private val holder: PkBarViewHolder
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must be built from float values, or this cast throws.
        val value = animation.animatedValue as Float
        holder.binding.guideLine.setGuidelinePercent(value)
    }

    init {
        this.holder = holder
    }
}

/*
 * Shows the two scores and moves a ConstraintLayout guideline so the bar splits in proportion to
 * the left score. Each change animates over 400 ms from the guideline's current percent.
 */
package com.dorbetia.sawa.pk.holder

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorbetia.pk.arab.databinding.LayoutPkBarBinding

class PkBarViewHolder(
    val binding: LayoutPkBarBinding
) {
    private var animator: ValueAnimator? = null
    /**
     * This is the last target percent, starting at an even split.
     */
    private var progress = 0.5f
    private val animatorUpdateListener = ValueAnimator.AnimatorUpdateListener { animation ->
        binding.guideLine.setGuidelinePercent(animation.animatedValue as Float)
    }

    fun onDetach() {
        animator?.cancel()
        animator = null
    }

    fun setScore(leftScore: Int, rightScore: Int) {
        // The left share of the total is clamped to 0.1–0.9; for example, 30 vs 10 gives 0.75, and
        // 0 vs 50 gives 0, shown as 0.1. Equal scores, including 0–0, give 0.5 and avoid dividing
        // by zero.
        val newProgress = (if (leftScore == rightScore) 0.5f else leftScore.toFloat() / (leftScore + rightScore))
            .coerceAtLeast(0.1f)
            .coerceAtMost(0.9f)
        // When the target is unchanged, no new animation starts, but the score texts below are
        // still refreshed.
        if (progress == newProgress) {
            //没变化
        } else {
            animator?.cancel()
            animator = null
            // Starting from the current guide percent lets an interrupted animation continue from
            // where it stopped.
            val layoutParams = binding.guideLine.layoutParams as ConstraintLayout.LayoutParams
            val valueAnimator = ValueAnimator
                .ofFloat(layoutParams.guidePercent, newProgress).apply {
                addUpdateListener(animatorUpdateListener)
                duration = 400
            }.apply {
                start()
            }
            animator = valueAnimator
            progress = newProgress
        }
        binding.tvLeftScore.text = leftScore.toString()
        binding.tvRightScore.text = rightScore.toString()
    }

    companion object
}

/*
 * Displays the PK countdown as mm:ss and pulses the text during the final seconds. Each updateTime
 * call cancels the previous pulse and resets the scale, so it suits being called once per tick.
 * hide and onDetach also cancel a running pulse.
 */
package com.dorbetia.sawa.pk.holder

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView
import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.base.extension.getString
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toVisible

class CountDownViewHolder(
    private val root: View,
    private val tvCountDown: TextView
) {
    private var animator: ValueAnimator? = null
    fun show() {
        root.toVisible()
    }

    fun onDetach() {
        animator?.cancel()
    }

    fun hide() {
        root.toGone()
        animator?.cancel()
    }

    fun updateTime(time: Long) {
        animator?.cancel()
        tvCountDown.scaleX = 1f
        tvCountDown.scaleY = 1f
        // Zero or negative time shows the counting-down string instead of digits.
        if (time <= 0L) {
            tvCountDown.text = getString(R.string.voiceroom_counting_down)
            return
        }
        // Milliseconds are truncated to whole seconds; for example, 65,999 ms becomes 65 s, shown
        // as "01:05".
        val totalSecond: Long = time / 1000
        val minute: Long = totalSecond / 60
        val second: Long = totalSecond % 60
        tvCountDown.text = String.format("%02d:%02d", minute, second)
        // 最后 10 秒内每次跳动放大
        if (totalSecond in 1..9) {
            val animator = ObjectAnimator.ofPropertyValuesHolder(
                tvCountDown,
                PropertyValuesHolder.ofFloat("scaleX", 1f, 1.6f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 1.6f, 1f)
            ).apply {
                duration = 500
            }.apply {
                start()
            }
            // The animator is kept so that the next update, hide or detach can cancel it.
            this.animator = animator
        }
    }
}

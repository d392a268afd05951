/*
 * A frame layout that can hold an image overlay and sweep it across itself as a repeating shine.
 * setFlashResource creates the overlay on its first call and then only changes its drawable. start
 * shows the overlay and runs the animation. The flashing flag records whether the sweep should
 * run. Detaching hides the overlay without clearing the flag, so attaching again restarts the
 * sweep. If start is called before setFlashResource, it only sets the flag.
 */
package com.dorbetia.pk.arab.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes

class FlashLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val translateAnimation = lazy {
        // The overlay moves from one full width to its left to one full width to its right, in 500
        // ms, after a 3000 ms start offset.
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, -1f,
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f
        ).apply {
            duration = 500
            repeatMode = Animation.RESTART
            repeatCount = Animation.INFINITE
            startOffset = 3000L
        }
    }

    private var flashView: ImageView? = null
    private var flashing = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (flashing) {
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop(false)
    }

    fun setFlashResource(@DrawableRes resId: Int){
        // The overlay is added only once and fills this layout.
        if (flashView == null) {
            flashView = ImageView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                addView(this)
            }
        }
        flashView?.setImageResource(resId)
    }

    fun start(){
        // Clears any running animation first, so each start begins the sweep from its beginning.
        stop()
        flashView?.visibility = VISIBLE
        flashView?.startAnimation(translateAnimation.value)
        flashing = true
    }

    fun stop(){
        stop(true)
    }

    private fun stop(setDestroyed: Boolean) {
        flashView?.visibility = INVISIBLE
        flashView?.clearAnimation()
        // Only the public stop passes true, so a detach does not cancel a sweep that attach should
        // resume.
        if (setDestroyed) {
            flashing = false
        }
    }
}

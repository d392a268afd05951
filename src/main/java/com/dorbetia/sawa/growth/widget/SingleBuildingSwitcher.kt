/*
 * Swaps a single building image in the container with an out-and-in transition. The first call
 * loads the URL at once and plays the in-animation from 0 to 1. Later calls park the URL as
 * pending and play the exit from 1 to 0, and when the exit ends the pending URL is loaded and the
 * in-animation starts. Both animators drive the same container.transForm.
 */
package com.dorbetia.sawa.growth.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.util.Log

class SingleBuildingSwitcher(private val container: EarthBuildingContainer) {
    private val animatorExit = ValueAnimator.ofFloat(1f,0f)

    private val duration = 375L
    private val animatorIn = ValueAnimator.ofFloat(0f,1f)

    /**
     * An empty string means nothing is pending.
     */
    private var pendingImgUrl = ""
    /**
     * Never reset, so after the first image every switch goes through the exit animation.
     */
    private var currentUrl = ""

    fun cancel() {
        Log.d(TAG, "cancel")
        // Cleared before cancelling because cancelling also ends the exit animation, and its end
        // handler must find nothing to load.
        pendingImgUrl = ""
        animatorIn.cancel()
        animatorExit.cancel()
    }

    fun switchImg( map : String) {
        if(currentUrl.isNotEmpty()) {
            // A call made during the exit overwrites the pending URL, so only the latest one is
            // shown, and start() restarts the running exit.
            pendingImgUrl = map
            animatorExit.start()
        } else {
            pendingImgUrl = ""
            currentUrl = map
            container.setImageUrl("",map, "")
            animatorIn.start()
        }
    }

    init {
        animatorExit.duration = duration
        animatorIn.duration = duration
        container.setMiddleFix(true)
        container.setMidEndFactor(1f)
        container.setMidBeginFactor(0f)
        container.setTransFormPeriod(1f)
        animatorExit.addUpdateListener {animator ->
            container.transForm(animator.animatedValue as Float)
        }
        animatorIn.addUpdateListener {animator ->
            container.transForm(animator.animatedValue as Float)
        }
        animatorExit.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                Log.d(TAG, "animatorExit onAnimationStart")
            }

            override fun onAnimationEnd(animation: Animator) {
                Log.d(TAG, "animatorExit onAnimationEnd")
                // Empty after cancel(), so a cancelled exit does not load an image.
                if(pendingImgUrl.isNotEmpty()) {
                    currentUrl = pendingImgUrl
                    pendingImgUrl = ""
                    container.setImageUrl("",currentUrl, "")
                    Log.d(TAG, " animatorIn.start()")
                    animatorIn.start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
    }

    companion object {
        private const val TAG = "SingleBuildingSwitcher"
    }
}

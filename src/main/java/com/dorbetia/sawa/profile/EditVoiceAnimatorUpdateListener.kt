/*
 * Redraws the edit-voice screen on every animation frame by reapplying the activity's current
 * mState through changeState.
 */
package com.dorbetia.sawa.profile

import android.animation.ValueAnimator

class EditVoiceAnimatorUpdateListener(private val activity: EditVoiceActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        activity.changeState(activity.mState)
    }
}

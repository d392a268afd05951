/*
 * Shows the first-charge tip and hides the box pendant in its place. The tip is made visible
 * before its animation starts.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.View
import com.dorbetia.sawa.base.extension.toGone

class FirstChargeTipRunnable(private val activity: AudioLiveActivity) : Runnable {
    override fun run() {
        activity.contentBinding.firstChargeTipView.visibility = View.VISIBLE
        activity.contentBinding.boxPendant.toGone()
        activity.contentBinding.firstChargeTipView.startAnimation()
    }
}

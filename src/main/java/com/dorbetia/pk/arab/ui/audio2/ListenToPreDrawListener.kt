/*
 * Runs before the first draw: it unregisters itself, then posts DelayInitRunnable to the
 * activity's handler.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.ViewTreeObserver

/**
 * 首次绘制前移除监听并投递任务
 */
class ListenToPreDrawListener(private val activity: AudioLiveActivity) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        val viewTreeObserver = activity.binding.root.viewTreeObserver
        // Removing a listener from a dead observer throws, hence the check.
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.removeOnPreDrawListener(this)
        }
        activity.mHandler.post(DelayInitRunnable(activity))
        // True lets the current draw go ahead.
        return true
    }
}

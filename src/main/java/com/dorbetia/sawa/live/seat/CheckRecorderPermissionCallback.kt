/*
 * Shows a microphone permission prompt the next time an activity resumes. On that resume it
 * unregisters itself and opens RecordPermissionWindow with an explanation. It runs the supplied
 * callback only on GRANTED and shows a short toast on DENIED; any other result does nothing.
 */
package com.dorbetia.sawa.live.seat

import android.app.Activity
import com.dorbetia.pk.arab.adapter.ActivityLifecycleCallbacksAdapter
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.widget.dialog.RecordPermissionWindow
import com.dorbetia.pk.arab.R

class CheckRecorderPermissionCallback(
    private val callback: () -> Unit
) : ActivityLifecycleCallbacksAdapter() {
    override fun onActivityResumed(activity: Activity) {
        // Unregistering before the window opens makes this a one-shot listener, so later resumes
        // do not open more windows.
        BaseApp.sApp.unregisterActivityLifecycleCallbacks(this)
        val msg = activity.getString(R.string.record_permission_dialog_content2)
        RecordPermissionWindow.show(activity, msg) { result ->
            when (result) {
                RecordPermissionWindow.Result.GRANTED -> {
                    callback()
                }
                RecordPermissionWindow.Result.DENIED -> {
                    Toasty.showShort(R.string.audio_mic_record_not_get)
                }
                else -> {}
            }
        }
    }
}

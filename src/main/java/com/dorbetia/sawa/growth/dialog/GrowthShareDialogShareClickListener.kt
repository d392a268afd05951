/*
 * On click, starts a new thread that saves and then shares the dialog's bitmap, but only when a
 * bitmap exists; the click is tracked either way.
 */
package com.dorbetia.sawa.growth.dialog

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class GrowthShareDialogShareClickListener(private val target: GrowthShareDialog) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // Saving the bitmap happens off the main thread
        if (target.bitmap != null) {
            Thread(GrowthShareDialogSaveRunnable(target)).start()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

/*
 * Handles clicks on a BottomMenuWindow cancel view by notifying the builder's click listener, then
 * recording the click with the Sensors analytics helper.
 */
package com.dorbetia.pk.arab.widgets

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class BottomMenuWindowCancelClickListener(dialog: BottomMenuWindow, builder: BottomMenuWindow.Builder) : View.OnClickListener {
    private val window = dialog
    private val builder = builder
    override fun onClick(v: View?) {
        // Reports the window's mCancel view with id -1, and is skipped when no mClickListener is
        // set.
        builder.mClickListener?.onClick(window.mCancel, -1)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

/*
 * Jumps the dialog's pager to this listener's fixed tab index on click, without animation, and
 * stores it in currentTabIndex.
 */
package com.dorbetia.sawa.pk.ui

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class PkHostInviteDialogTabClickListener(
    private val dialog: PkHostInviteDialog,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Clicking the tab already shown changes nothing but is still tracked.
        if (dialog.binding.vpList.currentItem != index) {
            dialog.binding.vpList.setCurrentItem(index, false)
            dialog.currentTabIndex = index
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

/*
 * Copies the shown user's display ID to the clipboard when the ID label is tapped.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import android.view.View
import com.dorbetia.sawa.profile.DisplayUIDRepository
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class CopyUidClickListener(private val fragment: PersonPanelFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // When no audience info is loaded, nothing is copied but the tap is still reported.
        fragment.viewModel.audienceInfoLiveData.getValue()?.apply {
            DisplayUIDRepository.copyToClipboard(this.displayUid)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

/*
 * Opens the charm detail sheet with the user's nickname and charm value. Nothing opens if audience
 * info is not loaded yet.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class CharmClickListener(private val fragment: PersonPanelFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.trackCardOpt("点击魅力值")
        // The tap is logged as a card operation even when no info exists and no sheet opens.
        val audienceInfo = fragment.viewModel.audienceInfoLiveData.value
        if (audienceInfo != null) {
            fragment.requireFragmentManager().apply {
                CharmDetailFragment.show(this@apply, audienceInfo.nickName ?: "", audienceInfo.charm)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

/*
 * Opens the contribution detail sheet with the user's nickname and contribution value. Nothing
 * opens if audience info is not loaded yet.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ContributionClickListener(private val fragment: PersonPanelFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.trackCardOpt("点击贡献值")
        val audienceInfo = fragment.viewModel.audienceInfoLiveData.value
        if (audienceInfo != null) {
            fragment.requireFragmentManager().apply {
                // A null nickname is passed on as an empty string.
                ContributionDetailFragment.show(this@apply, audienceInfo.nickName ?: "", audienceInfo.contribution)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

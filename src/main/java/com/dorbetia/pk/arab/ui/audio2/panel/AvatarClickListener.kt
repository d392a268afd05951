/*
 * Opens the full profile of the panel's user when the avatar is tapped. It passes the half-profile
 * source together with the fragment's scene and targetId, and reports the tap to analytics.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import android.view.View
import com.dorbetia.sawa.profile.ProfileActivity
import com.dorbetia.sawa.profile.ProfileSource
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class AvatarClickListener(private val fragment: PersonPanelFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.trackCardOpt("点击头像")
        ProfileActivity.launch(
                fragment.requireContext(),
                fragment.viewModel.uid,
                ProfileSource.HALF_PROFILE,
                fragment.scene,
                fragment.targetId
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

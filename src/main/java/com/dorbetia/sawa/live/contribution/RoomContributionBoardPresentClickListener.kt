/*
 * Opens the host activity's present window when the board's present view is tapped, closes the
 * board, and records the click.
 */
package com.dorbetia.sawa.live.contribution

import android.view.View
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class RoomContributionBoardPresentClickListener(
    private val fragment: RoomContributionBoardFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {// 跳转到礼物
        // Throws if the fragment is no longer attached to an activity.
        val activity = fragment.requireActivity()
        // Hosts other than AudioLiveActivity get no present window, but the board is still
        // dismissed below.
        if (activity is AudioLiveActivity) {
            activity.showPresentWindow(0)
        }
        fragment.dismissAllowingStateLoss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

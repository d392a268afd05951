/*
 * Opens the gift-sending window aimed at the panel's uid, when the host activity is
 * AudioLiveActivity.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import android.view.View
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class PresentClickListener(private val fragment: PersonPanelFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.trackCardOpt("点击赠送礼物")
        // The panel closes first. With any other host activity, the tap just closes the panel.
        fragment.dismissAllowingStateLoss()
        fragment.requireActivity().let {
            if (it is AudioLiveActivity) {
                it.showPresentWindowToUid(fragment.viewModel.uid)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

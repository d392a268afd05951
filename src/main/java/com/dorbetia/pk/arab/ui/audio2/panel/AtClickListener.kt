/*
 * Handles a tap on the panel's @ action. Two ban checks can stop it. Otherwise it closes the panel
 * and, if audience info is loaded and the host is AudioLiveActivity, asks the activity to mention
 * that user.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity
import com.dorbetia.pk.arab.utils.Toasty
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class AtClickListener(private val fragment: PersonPanelFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.trackCardOpt("点击@")
        // Two separate flags are checked in order, each with its own toast. Either one returns
        // before the panel is dismissed.
        if (fragment.viewModel.isBanForAt()) {
            Toasty.showShort(R.string.audio_be_banned_for_at)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }

        if (fragment.viewModel.isBeBanForAt) {
            Toasty.showShort(R.string.audio_banned_for_at)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }

        // The panel closes even when no info is loaded or the host activity is another type.
        fragment.dismissAllowingStateLoss()
        val info = fragment.viewModel.audienceInfoLiveData.value
        if (info != null) {
            fragment.requireActivity().let {
                if (it is AudioLiveActivity) {
                    // A null nickname is passed on as an empty string.
                    it.reminderAudience(info.nickName ?: "", info.uid)
                }
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

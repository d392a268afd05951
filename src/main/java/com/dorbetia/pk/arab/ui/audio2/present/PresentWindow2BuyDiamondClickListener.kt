/*
 * Turns a click on the buy-diamond control into closing the present window, opening the live audio
 * activity's purchase dialog and reporting an event; outside that activity only the click tracking
 * runs.
 */
package com.dorbetia.pk.arab.ui.audio2.present

import android.view.View
import com.dorbetia.pk.arab.manager.EventReporter
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * com.dorbetia.pk.arab.ui.audio2.present.PresentWindow2BuyDiamondClickListener
 */

class PresentWindow2BuyDiamondClickListener constructor(private val window: PresentWindow2) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (window.activity is AudioLiveActivity) {
            window.dismiss()
            (window.activity as AudioLiveActivity).showPurchaseDialog(false, null)
            EventReporter.get().create("VoiceRoom_click_Diamond").report()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

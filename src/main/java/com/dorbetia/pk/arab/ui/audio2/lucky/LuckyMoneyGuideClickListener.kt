/*
 * Click handler for the lucky money guide dialog: it closes the dialog and, inside the audio live
 * room, opens the lucky money feature.
 */
package com.dorbetia.pk.arab.ui.audio2.lucky

import android.app.Activity
import android.view.View
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LuckyMoneyGuideClickListener(
    private val dialog: LuckyMoneyGuideDialog,
    private val activity: Activity,
) : View.OnClickListener{
    override fun onClick(v: View?) {
        dialog.dismiss()
        // In any other activity the click only dismisses the dialog.
        if (activity is AudioLiveActivity){
            activity.showLuckyMoney()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}

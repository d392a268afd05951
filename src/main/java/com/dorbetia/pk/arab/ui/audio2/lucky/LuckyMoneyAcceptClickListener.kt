/*
 * Each click on a lucky money item hands the bound LuckyVisible to
 * LuckyMoneyLogic.acceptLuckyMoney, then reports the click to Sensors analytics.
 */
package com.dorbetia.pk.arab.ui.audio2.lucky

import android.view.View
import com.dorbetia.pk.arab.ui.audio2.bean.LuckyVisible
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LuckyMoneyAcceptClickListener(
    private val logic: LuckyMoneyLogic,
    private val visible: LuckyVisible,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        logic.acceptLuckyMoney(visible)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}

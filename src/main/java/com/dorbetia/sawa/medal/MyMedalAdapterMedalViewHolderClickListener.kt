/*
 * Forwards a click on a medal row to the holder's listener with that row's item; without a
 * listener the click is only tracked.
 */
package com.dorbetia.sawa.medal

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class MyMedalAdapterMedalViewHolderClickListener(private val holder: MyMedalAdapter.MedalViewHolder, private val item: MedalItem) : View.OnClickListener {
    override fun onClick(view: View) {
        val listener = holder.listener
        if (listener != null) {
            listener.onItemClick(item)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}

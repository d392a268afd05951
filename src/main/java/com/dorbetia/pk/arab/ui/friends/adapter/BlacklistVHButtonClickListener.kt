package com.dorbetia.pk.arab.ui.friends.adapter

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * The row's remove button hands the row's user to the adapter's listener; nothing happens before
 * the row is bound or while no listener is set.
 */
class BlacklistVHButtonClickListener(
    private val holder: BlacklistAdapter.BlacklistVH,
    private val adapter: BlacklistAdapter
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.info?.let { adapter.listener?.invoke(it) }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

/*
 * Click handler for the earning bill list's load-more row: it asks the holder to load the next
 * page, then reports the click to Sensors analytics.
 */
package com.dorbetia.pk.arab.ui.wallet

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class EarningBillLoadMoreClickListener(private val holder: EarningBillFragment.LoadMoreBillViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.loadMore()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

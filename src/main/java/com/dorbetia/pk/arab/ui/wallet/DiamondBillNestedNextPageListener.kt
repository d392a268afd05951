/*
 * Click handler that reaches the load-more holder through the wrapping object's holder field, asks
 * it for the next page and then records the click.
 */
package com.dorbetia.pk.arab.ui.wallet

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class DiamondBillNestedNextPageListener(private val nested: DiamondBillLoadMoreAnonymous) : View.OnClickListener {
    override fun onClick(v: View?) {
       val holder = nested.holder
        holder.loadMore()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

/*
 * Passes a clicked knowledge item and the adapter's tabName, which must be non-null, to the
 * adapter's optional callback, then logs the click.
 */
package com.dorbetia.sawa.fqa

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class FqaAdapterItemClickListener(private val adapter: FqaAdapter, private val item: KnowledgeItem) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.onItemClickListener?.invoke(item,adapter.tabName!!)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

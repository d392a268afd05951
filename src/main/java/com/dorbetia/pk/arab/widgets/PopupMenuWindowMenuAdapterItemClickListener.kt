/*
 * Handles a click on one PopupMenuWindow row by calling the adapter's item click listener, then
 * recording the click for analytics.
 */
package com.dorbetia.pk.arab.widgets

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class PopupMenuWindowMenuAdapterItemClickListener(adapter: PopupMenuWindow.MenuAdapter, item: PopupMenuWindow.MenuItem, index: Int) : View.OnClickListener {

    private val adapter = adapter
    private val item = item
    private val i = index

    override fun onClick(v: View?) {
        // The item and index were captured when this listener was created, so they reflect that
        // row as it was bound.
        adapter.mItemClickListener.onItemClick(item, i)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

/*
 * Handles clicks on one BottomMenuWindow menu entry by notifying the builder's click listener,
 * then recording the click with the Sensors analytics helper.
 */
package com.dorbetia.pk.arab.widgets

import android.view.View
import android.widget.TextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class BottomMenuWindowItemClickListener(builder: BottomMenuWindow.Builder, view: TextView, item: BottomMenuWindow.MenuItem) : View.OnClickListener {
    private val builder = builder
    private val view = view
    private val item = item
    override fun onClick(v: View?) {
        // Passes the TextView given at construction and the item's id, not its position in the
        // menu.
        builder.mClickListener?.onClick(view, item.id)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

/*
 * Toggles selection of one seat item in the start window. The item's Int tag holds the seat uid.
 * Selecting an item swaps in the selected background and text color and adds the uid to
 * selectedUids; a second tap reverses both.
 */
package com.dorbetia.sawa.live.game.bomb

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.dorbetia.pk.arab.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class BombStartWindowItemClickListener(
    val item: View,
    val window: BombStartWindow
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The seats observer sets the tag to null on slots without a user, so clicks on those
        // slots are only tracked.
        if(item.tag !is Int) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        // The view's isSelected flag, not selectedUids, decides the direction of the toggle. The
        // seats observer keeps the two in step.
        if(item.isSelected) {
            item.setBackgroundResource(R.drawable.shape_bomb_start_window_name_no_select)
            item.findViewById<TextView>(R.id.tv_name).setTextColor(Color.parseColor("#8f3832"))
            item.isSelected = false
            window.selectedUids.remove(item.tag as Int)
        } else {
            item.setBackgroundResource(R.drawable.shape_bomb_start_window_name_select)
            item.findViewById<TextView>(R.id.tv_name).setTextColor(Color.parseColor("#ffad33"))
            item.isSelected = true
            // The visuals and selectedUids change together, so the start button's three-player
            // check counts exactly what is highlighted.
            window.selectedUids.add(item.tag as Int)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

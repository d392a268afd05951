/*
 * Handles a tap on a decoration-mall tab cell. It moves the adapter's single selection to the
 * tapped holder's position and redraws only the old and new cells. It then reports the click to
 * the Sensors Data tracker.
 */
package com.dorbetia.sawa.decoration.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dorbetia.sawa.decoration.DecorationMallActivity

class DecorationMallTabClickListener(
    private val adapter: DecorationMallAdapter,
    private val holder: DecorationMallAdapter.DecorationVH
) : View.OnClickListener {
    override fun onClick(v: View?) {

        // On the ENTER_ANIMATION tab the click is only tracked, and the selection is left
        // unchanged.
        if (adapter.tab == DecorationMallActivity.Tab.ENTER_ANIMATION) kotlin.run {
            //进场动画 点击
            //神策自动生成的代码
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }

        val position = holder.layoutPosition
        // NO_POSITION means the holder has no current layout position. Tapping the cell that is
        // already selected changes nothing.
        if (position != RecyclerView.NO_POSITION && position != adapter.selectPos) {
            val oldPos = adapter.selectPos
            adapter.selectPos = position

            // Example: selectPos is 2 and the user taps 5. Item 2 is cleared and flagged with
            // ignoreAnim, then item 5 is selected with ignoreAnim false.
            if (oldPos != RecyclerView.NO_POSITION) {
                adapter.items[oldPos].selected = false
                adapter.items[oldPos].ignoreAnim = true
                adapter.notifyItemChanged(oldPos)
            }
            adapter.items[position].selected = true
            adapter.items[position].ignoreAnim = false
            adapter.notifyItemChanged(position)
        }

        /**
         * 以下内容为神策自动生成
         */
        com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

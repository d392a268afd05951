/*
 * Opens a menu of gift counts above the tapped view. A click within one second of the last
 * accepted one, or while a mystery box is selected, stops early with only click tracking.
 * Otherwise any open menu window is closed, a new one is built from the shared count list,
 * registered with the activity and shown at a computed position. Picks from it are handled by the
 * count item click listener, which shares the same list.
 */
package com.dorbetia.pk.arab.ui.audio2.present

import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.pk.arab.widgets.PopupMenuWindow
import com.dorbetia.sawa.base.extension.getDp
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * com.dorbetia.pk.arab.ui.audio2.present.PresentWindow2PresentCountClickListener
 */

class PresentWindow2PresentCountClickListener constructor(private val window: PresentWindow2) : View.OnClickListener {
    override fun onClick(v: View) {
        val ts = System.currentTimeMillis()
        // window.clickTs is shared state: with the last accepted click at 5000 ms, a click at 5800
        // ms is dropped, while one at 6000 ms passes and becomes the new reference time.
        if (ts - window.clickTs < 1000) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        window.clickTs = ts
        if (window.viewModel.isSelectMysteryBox()) {
            Toasty.showShort(R.string.mystery_box_single)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        // 先关闭数量popUpWindow
        window.activity.dismiss(PopupMenuWindow::class.java)
        // 打开数量popUpWindow
        val presentCountList: List<Int> = PresentViewModel.presentCountList
        val builder = PopupMenuWindow.Builder(window.activity)
            .also {
                // Items are added in reversed order but each keeps its original index as id, so a
                // list [1, 10, 99] is added as 99, 10, 1 with ids 2, 1, 0, and the item listener
                // maps an id back through the same list.
                presentCountList.withIndex().reversed().map { indexedValue ->
                    PopupMenuWindow.MenuItem.Builder(indexedValue.index)
                        .menu(indexedValue.value.toString())
                        .gravity(Gravity.CENTER)
                        .build()
                }.forEach { menuItem ->
                    it.addItem(menuItem)
                }
            }
            .setWidth(v.width)
            .setModel(PopupMenuWindow.Model.LIGHT)
            .setListener(PresentWindow2PresentCountItemClickListener(window, presentCountList))
            .build()
            .also { menuWindow -> window.activity.addWindow(menuWindow) }
        // show
        val contentView = window.activity.findViewById<View>(android.R.id.content)
        val presentCountWindow: PopupWindow = builder
        // Measuring with unspecified specs gives the menu content its natural size before it is
        // shown, which the position calculation reads.
        presentCountWindow.contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val pos: IntArray = Utils.calculatePopWindowPos(v, presentCountWindow.contentView)
        val margin = getDp(4)
        // The menu is placed at the computed coordinates relative to the activity's content root,
        // lifted 4 dp above the computed y.
        presentCountWindow.showAtLocation(contentView, Gravity.START or Gravity.TOP, pos[0], pos[1] - margin)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

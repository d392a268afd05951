/*
 * Forwards a delete tap, with the row position fixed at construction, to
 * MemberListView.onClickDelete, then logs the click for analytics.
 */
package com.dorbetia.sawa.growth.view

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class MemberDeleteClickListener(
    private val listView: MemberListView,
    private val position: Int
): View.OnClickListener{
    override fun onClick(v: View) {
        listView.onClickDelete(position)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

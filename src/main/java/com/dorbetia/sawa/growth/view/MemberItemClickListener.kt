/*
 * Hands a tapped row's MemberItem and its construction-time position to
 * MemberListView.onClickMember, then logs the click through the analytics helper.
 */
package com.dorbetia.sawa.growth.view

import android.view.View
import com.dorbetia.sawa.growth.bean.MemberItem
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class MemberItemClickListener(
    private val listView: MemberListView,
    private val item: MemberItem,
    private val position: Int
): View.OnClickListener {
    override fun onClick(v: View) {
        listView.onClickMember(item, position)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

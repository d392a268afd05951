/*
 * Opens the detail screen for the tapped child of the expandable list, using the activity's
 * adapter to look the child up, then records the child click.
 */
package com.dorbetia.sawa.base.zpbaseui

import android.view.View
import android.widget.ExpandableListView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LiveUIChildClickListener(private val activity: LiveUIActivity, private val list: ExpandableListView) : ExpandableListView.OnChildClickListener{
    override fun onChildClick(parent: ExpandableListView, v: View, groupPosition: Int, childPosition: Int, id: Long): Boolean {
        // The child at the group and child positions is cast to UISubType, so any other child type
        // throws ClassCastException.
        UIDetailActivity.launch(list.context, activity.adapter.getChild(groupPosition, childPosition) as UISubType)
        SensorsDataAutoTrackHelper.trackExpandableListViewOnChildClick(parent, v, groupPosition, childPosition)
        // Returning true marks the child click as handled.
        return true
    }
}

/*
 * Handles a tap on the go-to-room control: it records a TO_LIVE profile event, asks the view model
 * to enter the room, then reports the click.
 */
package com.dorbetia.sawa.profile

import android.view.View

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * [ProfileActivity] 进入房间点击：埋点后进入房间
 */
class ProfileTrackClickListener(
    private val activity: ProfileActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.trackProfile(ProfileOperationType.TO_LIVE)
        activity.viewModel.entryRoom()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

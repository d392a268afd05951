/*
 * Click handler that asks the live chat view model to follow the contact by uid, then reports the
 * click to the Sensors Data tracker.
 */
package com.dorbetia.sawa.live.im.helper

import android.view.View
import com.dorbetia.sawa.contact.entity.ContactInfo
import com.dorbetia.sawa.live.im.LiveIMChatViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class FollowClickListener(
    private val model: LiveIMChatViewModel,
    private val info: ContactInfo,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        model.follow(info.uid)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

/*
 * On click, shows the live IM conversation layout through the activity's support fragment manager,
 * then reports the click to Sensors analytics.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.View
import com.dorbetia.sawa.live.im.LiveIMConversationFragmentLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class AudioLiveActivityShowImClickListener(
    private val activity: AudioLiveActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        LiveIMConversationFragmentLayout.show(activity.supportFragmentManager)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}

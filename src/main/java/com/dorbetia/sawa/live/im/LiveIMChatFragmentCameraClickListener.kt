/*
 * Click handler that calls the chat fragment's requestCamera with its CODE_CAMERA code, then
 * tracks the click.
 */
package com.dorbetia.sawa.live.im

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LiveIMChatFragmentCameraClickListener(private val fragment: LiveIMChatFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.requestCamera(fragment.CODE_CAMERA)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

/*
 * Click handler that calls the fragment's requestCamera with CODE_PICTURE rather than CODE_CAMERA,
 * then tracks the click.
 */
package com.dorbetia.sawa.live.im

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LiveIMChatFragmentPictureClickListener(private val fragment: LiveIMChatFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.requestCamera(fragment.CODE_PICTURE)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

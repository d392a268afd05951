/*
 * Click listener that calls playNextMixMusic with false on the music controller, then reports the
 * click to Sensors analytics.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.View
import com.dorbetia.pk.arab.manager.live2.MusicController
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class MixMusicPlayAfterClick(private val controller: MusicController) : View.OnClickListener {
    override fun onClick(v: View) {
        controller.playNextMixMusic(false)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

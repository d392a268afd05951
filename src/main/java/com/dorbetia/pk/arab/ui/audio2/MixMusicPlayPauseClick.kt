/*
 * A single button toggles mix music playback for the window's shown music. It starts playback if
 * none has started, pauses if music is playing, and resumes otherwise.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.View
import com.dorbetia.pk.arab.manager.live2.MusicController
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class MixMusicPlayPauseClick(
    private val window: MixMusicWindow,
    private val controller: MusicController
): View.OnClickListener {
    override fun onClick(v: View) {
        if(window.mShowMusic != null) { //no music, nothing to play
            when {
                !controller.isStartPlayMixMusic() -> {
                    controller.playMixMusic(window.mShowMusic)
                }
                controller.isPlayingMixMusic() -> {
                    controller.pauseMixMusic()
                }
                else -> {
                    controller.resumeMixMusic()
                }
            }
        }
        // The click is tracked even when no music was shown and nothing happened.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

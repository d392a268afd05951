/*
 * Starts the MediaPlayer once it reports prepared; stateless, so one shared object suffices.
 */
package com.dorbetia.sawa.profile

import android.media.MediaPlayer

object EditVoicePlaybackStartListener : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        mp.start()
    }
}

/*
 * Starts playback as soon as a player finishes preparing; it holds no state.
 */
package com.dorbetia.sawa.profile

import android.media.MediaPlayer

object VoicePreparedListener : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        mp.start()
    }
}

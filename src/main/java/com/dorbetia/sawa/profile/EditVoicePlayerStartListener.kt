/*
 * Starts playback when the player is prepared; holds no state, so every player can share it.
 */
package com.dorbetia.sawa.profile

import android.media.MediaPlayer

object EditVoicePlayerStartListener : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        mp.start()
    }
}

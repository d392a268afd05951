/*
 * Starts each MediaPlayer it is attached to once that player reports prepared.
 */
package com.dorbetia.sawa.profile

import android.media.MediaPlayer

object PersonalEditPreparedListener : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        mp.start()
    }
}

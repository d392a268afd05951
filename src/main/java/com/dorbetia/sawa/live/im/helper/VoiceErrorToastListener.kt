/*
 * Shows a toast when a voice message fails to play; returning false tells MediaPlayer the error
 * was not handled, so it then calls its completion listener.
 */
package com.dorbetia.sawa.live.im.helper

import android.media.MediaPlayer
import com.dorbetia.pk.arab.base.BaseApp
import com.lorrelix.baselibrary.utils.AppUtils
import com.dorbetia.pk.arab.R

object VoiceErrorToastListener : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        AppUtils.showLongToast(BaseApp.sApp, R.string.voice_message_load_error)
        return false
    }
}

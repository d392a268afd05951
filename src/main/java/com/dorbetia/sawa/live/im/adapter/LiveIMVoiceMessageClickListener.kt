/*
 * Plays a voice message on tap, showing a toast when its local file is gone and removing
 * safe-flagged messages once played.
 */
package com.dorbetia.sawa.live.im.adapter

import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.BaseApp
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.lorrelix.baselibrary.utils.AppUtils
import java.io.File

class LiveIMVoiceMessageClickListener(
    private val holder: LiveIMVoiceMessageViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val uri = holder.voiceUri
        // With no voice uri, only the click is tracked.
        if (uri == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        // Only file uris are checked on disk; other schemes go straight to playback.
        if (uri.scheme == "file" && !File(uri.path ?: "").exists()) {
            AppUtils.showLongToast(BaseApp.sApp, R.string.voice_file_missing)
        } else {
            val message = holder.content
            if (message != null) {
                // Without a listener, played is false and nothing is removed.
                val played = holder.listener?.playVoice(uri) ?: false
                // A safe-flagged message is removed only after playVoice reports success.
                if (message.hasSafeFlag && played) {
                    holder.safeListener?.removeMessage(message.id)
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

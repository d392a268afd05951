/*
 * Declares voice callbacks for an IM component: play a voice by Uri and watch which voice is
 * playing.
 */
package com.dorbetia.sawa.live.im.bean

import android.net.Uri
import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.bean.PlayingVoice

/**
 * 跟IM组件交互时提供语音支持
 */
interface IMVoiceListener {
    fun playVoice(uri: Uri): Boolean
    /**
     * Pass the same observer instance to removeObserver to stop updates.
     */
    fun observePlayingVoice(observer: Observer<PlayingVoice>)
    fun removeObserver(observer: Observer<PlayingVoice>)
}

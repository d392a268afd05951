/*
 * Plays one voice-message Uri at a time on a lazily created MediaPlayer and publishes the current
 * item through playingLiveData, where null means idle. playVoice works as a toggle: the same Uri
 * stops playback. Any other Uri is refused during a connected call, a recording or a joined audio
 * room, and otherwise is prepared asynchronously. When preparation finishes, it starts playback,
 * posts the duration with position 0 and begins the once-a-second progress updates on handle.
 * destroy clears pending posts and releases the player.
 */
package com.dorbetia.sawa.live.im.helper

import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.bean.PlayingVoice
import com.dorbetia.pk.arab.manager.call.PhoneCallManager
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.lorrelix.baselibrary.utils.AppUtils

/**
 * name: PlayVoiceHelper
 * desc: 语音播放逻辑
 */
class PlayVoiceHelper(
    private val textVoiceSender: TextVoiceSender?,
) {
    /**
     * Holds the playing Uri, its duration and a current position that PlayVoiceProgressRunnable
     * updates.
     */
    val playingLiveData: MutableLiveData<PlayingVoice> = MutableLiveData()

    private var mediaPlayer: MediaPlayer? = null
    /**
     * Shared with PlayVoiceProgressRunnable, which reposts itself here every second.
     */
    val handle = Handler(Looper.getMainLooper())
    private val onErrorListener: MediaPlayer.OnErrorListener = VoiceErrorToastListener
    private val onCompletionListener = MediaPlayer.OnCompletionListener {
        //播放完成
        playingLiveData.postValue(null)
    }

    /**
     * Drops the player, so the next playVoice creates a new one.
     */
    fun destroy() {
        handle.removeCallbacksAndMessages(null)
        playingLiveData.postValue(null)
        mediaPlayer?.apply {
            stop()
            release()
        }
        mediaPlayer = null
    }

    /**
     * Returns true when it stopped the same voice or started preparing a new one, and false when
     * playback was blocked or setup threw.
     */
    fun playVoice(voice: Uri): Boolean {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
        }
        playingLiveData.value?.run {
            //当前已经在播放
            if (uri == voice) {
                //并且就是这个，停止播放
                stopPlay()
                return true
            }
        }
        // The checks run in order (call, recording, audio room), and only the first one that fails
        // shows its toast.
        if (PhoneCallManager.get().state == PhoneCallManager.State.CONNECTED) {
            AppUtils.showLongToast(BaseApp.sApp, R.string.live_cannot_replay_by_calling_voice)
            return false
        }
        if (textVoiceSender?.isRecording == true) {
            //正在录音不能播放
            AppUtils.showLongToast(BaseApp.sApp, R.string.live_cannot_replay_by_recording_voice)
            return false
        }
        if (AudioRoomManager.get().room().isJoined) {
            AppUtils.showLongToast(BaseApp.sApp, R.string.voice_room_cannot_play_voice)
            return false
        }
        try {
            mediaPlayer?.run {
                // reset returns the reused player to idle so a new data source can be set after
                // earlier or stopped playback.
                reset()
                setDataSource(BaseApp.sApp, voice)
                setOnPreparedListener { mp ->
                    mp.start()
                    playingLiveData.postValue(PlayingVoice(voice, mp.duration, 0))
                    handle.post(PlayVoiceProgressRunnable(mp, this@PlayVoiceHelper))
                }
                setOnErrorListener(onErrorListener)
                setOnCompletionListener(onCompletionListener)
                prepareAsync() // 异步加载
            }
            // true only means preparation started; later playback errors go to onErrorListener
            // instead.
            return true
        } catch (e: Exception) {
            AppUtils.showLongToast(BaseApp.sApp, R.string.tip_operate_fail)
        }
        return false
    }

    /**
     * Stops without releasing; the next playVoice reuses the player after reset.
     */
    fun stopPlay() {
        mediaPlayer?.stop()
        playingLiveData.postValue(null)
    }

}

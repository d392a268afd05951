/*
 * Shows one voice message and follows the shared playback state as an Observer of PlayingVoice.
 * bind stores the message, resolves the URI that identifies it, resets the controls and subscribes
 * through the voice listener. onChanged then compares each update's URI with the stored one to
 * decide whether this item is the one playing. onAttached subscribes again only after a message
 * has been bound, and onDetached unsubscribes.
 */
package com.dorbetia.sawa.live.im.adapter

import android.net.Uri
import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.PlayingVoice
import com.dorbetia.pk.arab.databinding.ItemImVoiceMessageBinding
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.im.SawaIMVoiceMessage
import com.dorbetia.sawa.im.base.IMDirect
import com.dorbetia.sawa.live.im.bean.IMVoiceListener
import com.dorbetia.sawa.live.im.bean.SafeModeListener
import java.util.Locale

class LiveIMVoiceMessageViewHolder(
    val viewBinding: ItemImVoiceMessageBinding,
    val listener: IMVoiceListener?,
    val safeListener: SafeModeListener?,) : BaseIMContentHolder(viewBinding.root), Observer<PlayingVoice> {
    var voiceUri: Uri? = null
    var content: SawaIMVoiceMessage? = null
    /**
     * Length of the message in seconds, used by both the countdown and the progress math.
     */
    var totalDuration: Int = 0

    init {
        // The listener is set once per holder and receives the holder itself, so it sees whichever
        // message is bound at the time of the click.
        viewBinding.ivPlayStatus.setOnClickListener(LiveIMVoiceMessageClickListener(this))
    }

    fun bind(content: SawaIMVoiceMessage) {
        this.content = content
        this.totalDuration = content.length
        // Sent messages are matched by their local URI and received ones by the parsed remote URL.
        // A playback update must carry the same URI to count as this item.
        this.voiceUri = if (content.direct == IMDirect.SEND) {
            content.localUri
        } else {
            Uri.parse(content.remoteUrl)
        }
        updatePlayStatus(false)
        updateDuration(totalDuration)
        updateProgress(0)

        // Secure Mode
        if (content.hasSafeFlag) {
            safeListener?.openSecureMode()
            viewBinding.ivSafeMode.toVisible()
            if (content.direct == IMDirect.SEND) {
                // Sent safe-mode messages are removed from the list
                safeListener?.removeMessage(content.id)
            }
        } else {
            viewBinding.ivSafeMode.toGone()
        }

        listener?.observePlayingVoice(this)
    }

    override fun onAttached() {
        super.onAttached()
        if (content != null) {
            listener?.observePlayingVoice(this)
        }
    }

    override fun onDetached() {
        super.onDetached()
        listener?.removeObserver(this)
    }

    fun updateDuration(second: Int) {
        // Seconds become zero-padded minutes and seconds, so 75 gives "01:15". The English locale
        // keeps the digits ASCII.
        val min = "%02d:%02d".format(Locale.ENGLISH, second / 60, second % 60)
        viewBinding.tvDuration.text = min
    }

    fun updatePlayStatus(isPlaying: Boolean) {
        val res = if (isPlaying) {
            R.drawable.btn_im_voice_pause
        } else {
            R.drawable.btn_im_voice_play
        }
        viewBinding.ivPlayStatus.setImageResource(res)
    }

    fun updateProgress(progress: Int) {
        // The bar fills in reverse: progress 25 shows as 75, and progress 0 shows a full bar.
        viewBinding.seekBar.progress = 100 - progress
    }

    override fun onChanged(voice: PlayingVoice?) {
        if (voice != null && voice.uri == voiceUri) {
            // Playing status
            updatePlayStatus(true)
            // voice.current is treated as milliseconds. With a 20-second message and 5000 ms
            // played, the label shows 20 - 5 = 15 seconds, and progress is 5000 / 200 = 25.
            updateDuration((totalDuration - voice.current / 1000f).toInt())
            updateProgress(((voice.current) / (totalDuration * 10f)).toInt())
        } else {
            // Play end or stop, reset status
            updatePlayStatus(false)
            updateDuration(totalDuration)
            updateProgress(0)
        }
    }
}

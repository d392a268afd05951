/*
 * Sends each kind of chat message for one conversation and records a send event for it. Each send
 * method picks the safe-mode or normal LiveIMChatViewModel call from chatInfo's chatMode. It
 * passes the returned code to handleSendMessageResult for a toast, then calls
 * IMSaUtils.onMessageSend when contactInfo is set. contactInfo and chatInfo start null and are set
 * from outside. Until chatInfo is set, the mode-switching sends take the normal path; while
 * contactInfo is null, no send event is recorded.
 */
package com.dorbetia.sawa.live.im.helper

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.ChatInfo
import com.dorbetia.pk.arab.bean.GifInfo
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.manager.SensorsManager
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.base.extension.getString2
import com.dorbetia.sawa.base.sa.SaUtils
import com.dorbetia.sawa.contact.entity.ContactInfo
import com.dorbetia.sawa.im.IMSaUtils
import com.dorbetia.sawa.live.im.LiveIMChatViewModel
import com.dorbetia.sawa.manager.SafeManager
import com.dorbetia.sawa.security.SecurityManager
import com.dorbetia.sawa.viewmodel.UserViewModel

import java.util.AbstractMap

import kotlin.Pair

class SendMessageHelper {
    private val uid: Int
    private val viewModel: LiveIMChatViewModel
    private val userViewModel: UserViewModel
    private val saSource: IMSaUtils.ChatSaSource?
    var contactInfo: ContactInfo? = null
    var chatInfo: ChatInfo? = null

    constructor(
        uid: Int,
        viewModel: LiveIMChatViewModel,
        userViewModel: UserViewModel,
        saSource: IMSaUtils.ChatSaSource?
    ) {
        this.uid = uid
        this.viewModel = viewModel
        this.userViewModel = userViewModel
        this.saSource = saSource
    }

    /**
     * Returns 0 while chatInfo is null, otherwise chatMode as is, so isSafeMode treats any nonzero
     * mode as safe mode.
     */
    fun getSafeMode(): Int {
        val chatInfo = chatInfo ?: return 0
        return chatInfo.chatMode
    }

    /**
     * Codes -1 to -4 each show one toast; 0 and any other value show nothing.
     */
    fun handleSendMessageResult(result: Int) {
        when (result) {
            0 -> {
                //发送成功
            }
            -1 -> {
                //账号被封
                val accountInfo = AccountManager.get().account ?: return
                // banTo is taken as seconds and scaled to milliseconds before formatting. For
                // example, 90 becomes 90000 ms, and its text replaces {date}. A banTo of 0 or less
                // falls back to the plain block message, and with no account loaded nothing is
                // shown.
                if (accountInfo.banTo > 0) {
                    val str = SecurityManager.getTimeStr(accountInfo.banTo * 1000L)
                    Toasty.showLong(getString2(R.string.data_limit_limit, "{date}" to str))
                } else {
                    Toasty.showLong(R.string.security_block_message)
                }
            }
            -2 -> {
                Toasty.showLong(SafeManager.getToast())
            }
            -3 -> {
                //需要关注
                Toasty.showLong(R.string.core_safe_model_follow_tips)
            }
            -4 -> {
                //免打扰
                Toasty.showLong(R.string.nodisturb_message_cannot_send)
            }

        }
    }

    fun isSafeMode() = getSafeMode() != 0

    /**
     * Only records the event. Like the text and voice sends, it passes this helper's uid, while
     * the GIF, SVGA and picture sends pass the contact's uid.
     */
    fun onPhoneMessageSend() {
        contactInfo?.let {
            IMSaUtils.onMessageSend(
                saSource,
                IMSaUtils.MessageSaType.PHONE,
                it.sex,
                getSafeMode(),
                uid
            )
        }
    }

    fun sendGifMessage(gifInfo: GifInfo) {
        handleSendMessageResult(
            if (isSafeMode()) {
                viewModel.sendSafeModeGif(gifInfo)
            } else {
                viewModel.sendGif(gifInfo)
            }
        )
        // The event is recorded whatever code came back, after any toast.
        contactInfo?.let {
            IMSaUtils.onMessageSend(
                saSource,
                IMSaUtils.MessageSaType.ANIMATION,
                it.sex,
                getSafeMode(),
                it.uid
            )
        }
    }

    /**
     * Empty paths are ignored. In safe mode the image only goes to uploadPrivateImage, with no
     * result handling and no send event here.
     */
    fun sendPictureMessage(path: String, width: Int, height: Int) {
        if (path.isEmpty()) return
        if (isSafeMode()) {
            userViewModel.uploadPrivateImage(path)
        } else {
            handleSendMessageResult(viewModel.sendImageMessage(path, width, height))
            contactInfo?.let {
                IMSaUtils.onMessageSend(
                    saSource,
                    IMSaUtils.MessageSaType.PICTURE,
                    it.sex,
                    getSafeMode(),
                    it.uid
                )
            }
        }
    }

    /**
     * Always uses the safe-mode image call with no chatMode check. Besides the IMSaUtils event, it
     * reports SafeModePhotoSend with this helper's uid as accept_id.
     */
    fun sendPictureUrlMessage(url: String) {
        if (url.isEmpty()) return
        handleSendMessageResult(viewModel.sendSafeModeImageMessage(url))
        contactInfo?.let {
            IMSaUtils.onMessageSend(
                saSource,
                IMSaUtils.MessageSaType.PICTURE,
                it.sex,
                getSafeMode(),
                it.uid
            )
        }
        SensorsManager.get().reportSafeModeEvent("SafeModePhotoSend",
            AbstractMap.SimpleEntry("accept_id", uid)
        )
    }

    fun sendSvgaMessage(svgaInfo: GifInfo) {
        handleSendMessageResult(
            if (isSafeMode()) viewModel.sendSafeModeSvga(svgaInfo) else viewModel.sendSvga(svgaInfo)
        )
        contactInfo?.let {
            IMSaUtils.onMessageSend(
                saSource,
                IMSaUtils.MessageSaType.ANIMATION,
                it.sex,
                getSafeMode(),
                it.uid
            )
        }
    }

    /**
     * Empty text returns before any send or event.
     */
    fun sendTextMessage(text: String) {
        if (text.isEmpty()) return
        handleSendMessageResult(
            if (isSafeMode()) {
                viewModel.sendSafeModeTextMessage(text)
            } else {
                viewModel.sendTextMessage(text)
            }
        )
        contactInfo?.let {
            IMSaUtils.onMessageSend(
                saSource,
                IMSaUtils.MessageSaType.TEXT,
                it.sex,
                getSafeMode(),
                uid
            )
        }
    }

    fun sendVoiceMessage(path: String, duration: Int) {
        if (path.isEmpty()) return
        handleSendMessageResult(
            if (isSafeMode()) {
                viewModel.sendSafeModeVoiceMessage(path, duration)
            } else {
                viewModel.sendVoiceMessage(path, duration)
            }
        )
        contactInfo?.let {
            IMSaUtils.onMessageSend(
                saSource,
                IMSaUtils.MessageSaType.VOICE,
                it.sex,
                getSafeMode(),
                uid
            )
        }
        // Duration is tracked in whatever unit the caller passed.
        SaUtils.track("sawa_im_voice_message",
            Pair("duration_time", duration)
        )
    }
}

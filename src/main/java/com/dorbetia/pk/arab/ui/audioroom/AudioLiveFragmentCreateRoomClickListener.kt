/*
 * Handles the create-room button. With account info loaded, it checks three conditions in order
 * and shows a toast for the first that holds: chat ban, SafeManager ban, then chat suspect. If
 * none holds, it reports an event and joins a room keyed by the user's own uid with the
 * create-room entry. Every path, including the early return, hands the click to
 * SensorsDataAutoTrackHelper.
 */
package com.dorbetia.pk.arab.ui.audioroom

import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.manager.EventReporter
import com.dorbetia.pk.arab.ui.audio2.AudioLiveEntry
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.base.extension.getString2
import com.dorbetia.sawa.live.audio.AudioLiveManager
import com.dorbetia.sawa.manager.SafeManager
import com.dorbetia.sawa.security.SecurityManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class AudioLiveFragmentCreateRoomClickListener(private val fragment: AudioLiveFragment): View.OnClickListener {
    override fun onClick(v: View) {
        // When account info is not loaded yet, the click only gets tracked and nothing else
        // happens.
        val accountInfo = AccountManager.get().accountInfo.value ?: run {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        when {
            accountInfo.isBanChat() -> {
                val banTo = accountInfo.banTo
                // banTo is read as seconds and multiplied by 1000 before formatting; zero or a
                // negative value shows the permanent-ban text instead.
                if (banTo > 0) {
                    Toasty.showLong(getString2(
                        R.string.tips_ban_exists_text,
                        "{date}" to SecurityManager.getTimeStr(banTo * 1000L)))
                } else {
                    Toasty.showLong(R.string.tips_ban_permanent_text)
                }
            }
            SafeManager.isBan() -> {
                Toasty.showLong(SafeManager.toast)
            }
            accountInfo.isChatSuspect -> {
                Toasty.showLong(R.string.audio_room_preview_chat_suspect_tips)
            }
            else -> {
                EventReporter.get().create("VoiceList_click_CreateRoom").report()
                AudioLiveManager.joinRoom(fragment.requireActivity(), AccountManager.get().uid, AudioLiveEntry.CREATE_ROOM, true)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

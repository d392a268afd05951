/*
 * Called with the token for joining a game voice channel, and an empty token only shows a failure
 * toast. Otherwise it creates the RTC engine on the manager, sets the profile and volume
 * indication, and joins the channel named from id under the current uid. A creation failure or a
 * non-zero join result makes it leave the channel and show the same toast.
 */
package com.dorbetia.pk.arab.manager;

import android.text.TextUtils;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.Action1;
import com.dorbetia.pk.arab.base.BaseApp;
import com.lorrelix.baselibrary.utils.AppUtils;

import io.agora.rtc.RtcEngine;

import java.util.Objects;

public final class GameVoiceManagerJoinChannelAction implements Action1 {
    public final GameVoiceManager manager;
    public final int id;

    public GameVoiceManagerJoinChannelAction(GameVoiceManager gameVoiceManager, int id) {
        this.manager = gameVoiceManager;
        this.id = id;
    }

    @Override // com.dorbetia.pk.arab.base.Action1
    public final void action(Object tokenObject) {
        String token = (String) tokenObject;
        Objects.requireNonNull(manager);
        if (TextUtils.isEmpty(token)) {
            AppUtils.showLongToast(BaseApp.sApp, R.string.join_failed);
            return;
        }
        String genChannelName = manager.genChannelName(id);
        boolean created = false;
        boolean joined = true;
        try {
            manager.rtcEngine = RtcEngine.create(BaseApp.sApp, "YOUR_AGORA_APP_ID", manager.mHandler);
            manager.rtcEngine.setChannelProfile(0);
            // Agora volume indication every 500 ms with smoothing factor 3 and local voice
            // detection off.
            manager.rtcEngine.enableAudioVolumeIndication(500, 3, false);
            manager.updateSpeakerphone();
            created = true;
        } catch (Exception unused) {
        }
        if (!created || manager.rtcEngine == null) {
            joined = false;
        } else {
            manager.mHandler.mDirty = false;
            // joinChannel returns 0 when the join request is accepted; the empty string passes no
            // optional info.
            joined = manager.rtcEngine.joinChannel(token, genChannelName, "", AccountManager.get().getUid()) == 0;
            if (joined) {
                manager.updateSpeakerphone();
            }
        }
        if (!joined) {
            manager.leaveChanel();
            AppUtils.showLongToast(BaseApp.sApp, R.string.join_failed);
        }
    }
}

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
        GameVoiceManager gameVoiceManager = this.manager;
        int id = this.id;
        String token = (String) tokenObject;
        Objects.requireNonNull(gameVoiceManager);
        if (TextUtils.isEmpty(token)) {
            AppUtils.showLongToast(BaseApp.sApp, R.string.join_failed);
            return;
        }
        String genChannelName = gameVoiceManager.genChannelName(id);
        boolean created = false;
        boolean joined = true;
        // A failure while creating the engine is swallowed and then handled as a failed join
        // below.
        try {
            gameVoiceManager.rtcEngine = RtcEngine.create(BaseApp.sApp, "YOUR_AGORA_APP_ID", gameVoiceManager.mHandler);
            gameVoiceManager.rtcEngine.setChannelProfile(0);
            gameVoiceManager.rtcEngine.enableAudioVolumeIndication(500, 3, false);
            gameVoiceManager.updateSpeakerphone();
            created = true;
        } catch (Exception unused) {
        }
        if (!created || gameVoiceManager.rtcEngine == null) {
            joined = false;
        } else {
            gameVoiceManager.mHandler.mDirty = false;
            // joinChannel returns 0 on success. The speakerphone is updated again once the join
            // succeeds.
            joined = gameVoiceManager.rtcEngine.joinChannel(token, genChannelName, "", AccountManager.get().getUid()) == 0;
            if (joined) {
                gameVoiceManager.updateSpeakerphone();
            }
        }
        // Any failure tears down the channel state and shows join_failed, the same message used
        // for an empty token.
        if (!joined) {
            gameVoiceManager.leaveChanel();
            AppUtils.showLongToast(BaseApp.sApp, R.string.join_failed);
        }
    }
}

/*
 * Drives an Agora RtcEngine voice channel for a live room. joinRoom creates the engine, joins as
 * audience and then observes the seat list; each seat change sets this user's client role and mic
 * state and may mute remote users. Engine callbacks arrive on EventHandler, which turns them into
 * chain events, warnings and errors, posts speaker volumes to indications, and passes remote mute
 * and offline notices to the seat controller. Work touching role, mic or mute state is posted to
 * the main thread. release leaves the channel and marks the handler dirty so its later callbacks
 * return early. A headset receiver set up in the constructor keeps speaker routing in step.
 */
package com.dorbetia.pk.arab.manager.live2;

import android.bluetooth.BluetoothHeadset;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.util.SparseIntArray;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.dorbetia.library.log.L;
import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.RoomInfo;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.EventReporter;
import com.dorbetia.sawa.config.SysProperties;
import com.dorbetia.sawa.live.seat.data.SeatInfo;
import com.blankj.utilcode.util.ThreadUtils;
import com.lorrelix.baselibrary.utils.AppUtils;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class AudioController extends ApiLiveController implements Observer<List<SeatInfo>> {

    /**init sdk failed*/ public static final int ERR_INIT_SDK = 1;
    /**join channel failed*/ public static final int ERR_JOIN_CHANNEL = 2;
    /**local audio init failed*/ public static final int ERR_LOCAL_AUDIO_INIT = 4;

    /**agora warning:set ROLE failed*/ public static final int WARN_SET_ROLE_FAILED = 1;
    /**agora warning:enable mic failed*/ public static final int WARN_ENABLE_MIC = 2;
    /**adjust volume*/ public static final int WARN_ADJUST_VOLUME = 3;
    /**agora inner error*/
    public static final int WARN_INNER_ERROR = 4;
    /**agora inner warning*/
    public static final int WARN_INNER_WARN = 5;

    /** agora event: join channel success */ public static final int EVENT_JOIN_SUCCESS = 3;
    /** agora event ROLE changed */ public static final int EVENT_ROLE_CHANGED = 4;
    /** agora event first local audio frame */ public static final int EVENT_FIRST_LOCAL_AUDIO_FRAME = 5;
    /** agora event first remote audio frame */
    public static final int EVENT_FIRST_REMOTE_AUDIO_FRAME = 6;
    /** agora event first remote audio frame decoded*/
    public static final int EVENT_FIRST_REMOTE_AUDIO_DECODED = 7;
    /**
     * Error, warning and event codes reuse the same numbers (1, 2, 4 and others) because each
     * group goes through its own chain method: error, warn or event.
     */
    public static final int EVENT_NETWORK_CHANGED = 8;
    /**
     * Sent with the routing value that onAudioRouteChanged receives from the engine.
     */
    public static final int EVENT_HEADSET = 1;
    public RtcEngine rtcEngine;
    public EventHandler mEventHandler;
    /**
     * The role and mic state last applied to the engine. null forces the next
     * updateRoleAndMicState to apply its state; it is reset on join and on release.
     */
    public SeatState lastSeatState = null;
    /**
     * Maps uid to volume for speakers above the threshold. postValue lets the engine callback
     * thread publish it, and release posts null.
     */
    public MutableLiveData<SparseIntArray> indications = new MutableLiveData<>();

    public AudioController(ControllerChain chain) {
        super(chain);
        // Wired headset plug and Bluetooth headset connection broadcasts both call
        // updateSpeakerphone, which does nothing until an engine exists.
        IntentFilter filter = new IntentFilter();
        filter.addAction(AudioManager.ACTION_HEADSET_PLUG);
        filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        final BroadcastReceiver headsetReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Intents without a wired or Bluetooth state extra are ignored.
                if (intent.hasExtra("state") || intent.hasExtra(BluetoothHeadset.EXTRA_STATE)) {
                    updateSpeakerphone();
                }
            }
        };
        BaseApp.sApp.registerReceiver(headsetReceiver, filter);
    }

    @Override
    public CONTROLLER controller() {
        return CONTROLLER.AUDIO;
    }

    @Override
    public void joinRoom(int roomId, RoomInfo room) {
        super.joinRoom(roomId, room);
        // Cleared so the first seat update after joining applies role and mic to the new engine,
        // even if the seat state matches the previous room.
        lastSeatState = null;
        try {
            mEventHandler = new EventHandler();
            // If creation or setup throws, the failure is reported as ERR_INIT_SDK with
            // Integer.MIN_VALUE, because there is no engine return code to pass. The join block
            // below runs only if rtcEngine is non-null.
            rtcEngine = RtcEngine.create(BaseApp.sApp, "YOUR_AGORA_APP_ID", mEventHandler);
            // live broadcasting profile
            rtcEngine.setChannelProfile(1);
            // Volume reports every 500 ms feed onAudioVolumeIndication, which drives indications
            // and remote muting.
            rtcEngine.enableAudioVolumeIndication(500, 3, false);
            updateSpeakerphone();
        } catch (Exception e) {
            onJoinChannelFailed(ERR_INIT_SDK, Integer.MIN_VALUE);
        }
        if (isJoined() && this.room != null && this.rtcEngine != null) {
            // Everyone joins as audience; the seat list later raises this user to broadcaster.
            setRole(SeatRole.AUDIENCE);
            final int uid = AccountManager.get().getUid();
            // joinChannel returns 0 on success; any other value is passed to onJoinChannelFailed
            // as the error.
            final int ret = rtcEngine.joinChannel(room.token, room.channel, "", uid);
            LiveSaUtils.reportJoinRoom(this.room.channel, ret);
            L.i("AudioController", "join room:" + ret);
            if (ret != 0) {
                onJoinChannelFailed(ERR_JOIN_CHANNEL, ret);
            } else {
                updateSpeakerphone();
            }
        }

        // Registered even when engine setup failed. observeForever delivers the current seat list
        // at once if one is set, so onChanged can run here.
        chain.seatMic().getSeatLiveData().observeForever(this);
    }

    /**
     * Sends two analytics events, shows a toast, then reports the error to the chain. onError also
     * calls this for engine error 4.
     */
    public final void onJoinChannelFailed(int what, int error) {
        EventReporter.get().create("VoiceRoom_enter_fail")
                .str1("join agora failed")
                .int1(roomId)
                .int3(error)
                .report();
        EventReporter.get().create("VoiceRoom_connect_Agora_fail")
                .int1(roomId)
                .report();
        AppUtils.showLongToast(BaseApp.sApp, R.string.audio_error);
        chain.error(controller(), what, error);
    }

    @Override
    public void release() {
        super.release();
        lastSeatState = null;
        // Posting null lets observers clear their speaking highlights.
        indications.postValue(null);
        // Removed before the engine is cleared, so later seat changes no longer reach this
        // controller.
        chain.seatMic().getSeatLiveData().removeObserver(this);
        if (rtcEngine != null) {
            // onLeaveChannel skips the dirty check, so the leave statistics are still reported
            // after dirty is set just below.
            rtcEngine.leaveChannel();
            rtcEngine = null;
        }
        if (mEventHandler != null) {
            // The handler may still get callbacks, or have main-thread runnables queued; dirty
            // makes them return early.
            mEventHandler.dirty = true;
            mEventHandler = null;
        }
        // All three sets are emptied so the next room starts with no one muted and no remembered
        // seat or volume uids.
        muteRemoteAudioStreamList.clear();
        lastSeatUidSet.clear();
        lastVolumeUidSet.clear();
    }

    /**
     * Does nothing unless joined with an engine. A nonzero return only raises
     * WARN_SET_ROLE_FAILED; the role is not retried.
     */
    public final void setRole(SeatRole role) {
        if (isJoined() && rtcEngine != null) {
            L.i("AudioController", "set role " + role.getValue());
            int ret = rtcEngine.setClientRole(role.getValue());
            if (ret != 0) {
                chain.warn(controller(), WARN_SET_ROLE_FAILED, ret);
            }
        }
    }

    /**
     * Works out the wanted state from this user's own seat. With no seat the user is an audience
     * member with the mic off. With a seat the user is a broadcaster, and the mic is on only if
     * the seat is not locked and its mic is open. For example, a locked seat with an open mic
     * gives broadcaster with the mic disabled.
     */
    public final void updateRoleAndMicState() {
        if (isJoined() && rtcEngine != null) {
            AccountManager am = AccountManager.get();
            int uid = am.getUid();
            SeatInfo target = chain.seatMic().getSeatInfo(uid);
            SeatState state;
            if (target == null) {
                //观众
                state = new SeatState(SeatRole.AUDIENCE, false);
            } else {
                state = new SeatState(
                        SeatRole.BROADCASTER,
                        !target.isMicLock() && target.getMicOpen()
                );
            }
            // Equal to the last applied state means nothing is sent to the engine. SeatState
            // equality decides this.
            if (!state.equals(lastSeatState)) {
                setRole(state.getRole());
                final boolean enable = state.getMicEnable();
                if (isJoined() && rtcEngine != null) {
                    L.i("AudioController", "mic changed " + enable);
                    // The recording volume is set to 100 or 0 only when the mute call succeeded.
                    int ret = rtcEngine.muteLocalAudioStream(!enable);
                    if (ret != 0) {
                        chain.warn(controller(), WARN_ENABLE_MIC, ret);
                    } else {
                        L.i("AudioController", "adjustRecordingSignalVolume " + enable);
                        ret = rtcEngine.adjustRecordingSignalVolume(enable ? 100 : 0);
                        if (ret != 0) {
                            chain.warn(controller(), WARN_ADJUST_VOLUME, ret);
                        }
                    }
                }
                // Stored even when an engine call failed, so a failure is not retried until the
                // wanted state changes.
                lastSeatState = state;
            } else {
                L.i("AudioController", "ignore update");
            }
        }
    }

    /**
     * Turns the speakerphone off when any wired headset, wired headphones or Bluetooth SCO/A2DP output is present,
     * otherwise on. Does nothing before the engine exists.
     */
    public final void updateSpeakerphone() {
        AudioManager audioManager = (AudioManager) BaseApp.sApp.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null || rtcEngine == null) {
            return;
        }
        // API 23+: check output devices for a wired headset or bluetooth
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The first headset-type output found turns the speaker off and returns; other outputs
            // are ignored.
            AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            if (devices != null) {
                for (AudioDeviceInfo deviceInfo : devices) {
                    int type = deviceInfo.getType();
                    if (type == AudioDeviceInfo.TYPE_WIRED_HEADSET || type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                            || type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO || type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) {
                        rtcEngine.setEnableSpeakerphone(false);
                        return;
                    }
                }
            }
        } else {
            // older versions: query the routing state
            if (audioManager.isBluetoothScoOn() || audioManager.isWiredHeadsetOn()) {
                rtcEngine.setEnableSpeakerphone(false);
                return;
            }
        }
        // Reached when no matching output is found, including when getDevices returns null.
        rtcEngine.setEnableSpeakerphone(true);
    }

    @Nullable
    public RtcEngine engine() {
        return rtcEngine;
    }

    /**
     * Asks the room controller for quality 2 (HD) or 1, then sets the engine's audio profile to 4
     * or 0. isHDAudio reads room.quality, not the engine profile.
     */
    public void enableHDaAudio(boolean enable) {
        if (isJoined() && rtcEngine != null) {
            chain.room().changeQuality(enable ? 2 : 1);
            rtcEngine.setAudioProfile(enable ? 4 : 0, 0);
        }
    }

    public boolean isHDAudio() {
        return isJoined() && room != null && room.quality == 2;
    }

    @NotNull
    public LiveData<SparseIntArray> getIndication() {
        return indications;
    }

    @Override
    public void onChanged(List<SeatInfo> seatInfoList) {
        updateRoleAndMicState();
        final Set<Integer> set = new HashSet<>();
        for (SeatInfo seat : seatInfoList) {
            set.add(seat.getUid());
        }
        if (!set.equals(lastSeatUidSet)) {
            lastSeatUidSet.clear();
            lastSeatUidSet.addAll(set);
            handleRemoteAudioStream(lastSeatUidSet, lastVolumeUidSet);
        }
    }

    /**
     * Engine callbacks, handled on the thread the engine calls from. Those that change controller
     * state check dirty first, and main-thread work is posted through the main handler.
     */
    public class EventHandler extends IRtcEngineEventHandler {

        public String channel;
        public boolean dirty;
        /**
         * -1 means no remote audio has reached the decoding state yet. A new handler is made for
         * each join, so this is measured once per join.
         */
        public long firstAudioElapsed = -1;
        public long joinChannelTime = 0;

        @Override
        public void onFirstRemoteAudioDecoded(int uid, int elapsed) {
            if (dirty) return;
            chain.event(controller(), EVENT_FIRST_REMOTE_AUDIO_DECODED, elapsed);
        }

        @Override
        public void onFirstRemoteAudioFrame(int uid, int elapsed) {
            if (dirty) return;
            chain.event(controller(), EVENT_FIRST_REMOTE_AUDIO_FRAME, elapsed);
        }

        @Override
        public void onAudioRouteChanged(int routing) {
            if (dirty) return;
            chain.event(controller(), EVENT_HEADSET, routing);
        }

        @Override
        public void onWarning(int warn) {
            if (dirty) return;
            chain.warn(controller(), WARN_INNER_WARN, warn);
        }

        @Override
        public void onError(int err) {
            L.e("AudioController", "agora event:" + err + " channel=" + channel);
            LiveSaUtils.reportError(channel, err);
            if (dirty) return;
            if (err == 4) {
                onJoinChannelFailed(ERR_JOIN_CHANNEL, err);
            } else {
                chain.warn(controller(), WARN_INNER_ERROR, err);
            }
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            L.i("AudioController", "agora event:join channel success:" + channel);
            // The channel and time are stored before the dirty check, so later reports still carry
            // them.
            this.channel = channel;
            this.joinChannelTime = System.currentTimeMillis();
            if (dirty) return;
            int myUid = AccountManager.get().getUid();
            // Only this user's own join triggers the role and mic update and the success event.
            if (uid == myUid) {
                postUpdateRoleAndMicState();

                RoomInfo roomInfo = room;
                if (roomInfo != null) {
                    EventReporter.get().create("VoiceRoom_connect_Agora_succ")
                            .int1(roomInfo.roomId)
                            .report();
                }

                chain.event(controller(), EVENT_JOIN_SUCCESS, Integer.MIN_VALUE);
            }
        }

        @Override
        public void onClientRoleChanged(int oldRole, int newRole) {
            L.i("AudioController", "agora event:client role changed:" + newRole + " state=" + lastSeatState);
            if (dirty) return;
            // On the main thread, if the engine's new role differs from the last applied role, the
            // state is evaluated again from the seat list.
            ThreadUtils.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (dirty) return;
                    if (lastSeatState != null) {
                        if (lastSeatState.getRole().getValue() != newRole) {
                            updateRoleAndMicState();
                        }
                    }
                }
            });
            // Sent at once, without waiting for the posted check.
            chain.event(controller(), EVENT_ROLE_CHANGED, newRole);
        }

        @Override
        public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
            L.i("AudioController", "agora event:rejoin channel success:" + channel);
            if (dirty) return;
            int myUid = AccountManager.get().getUid();
            if (uid == myUid) {
                postUpdateRoleAndMicState();
            }
        }

        private void postUpdateRoleAndMicState() {
            ThreadUtils.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (!dirty) {
                        updateRoleAndMicState();
                    }
                }
            });
        }

        @Override
        public void onLeaveChannel(RtcStats stats) {
            if (firstAudioElapsed == -1L) {
                LiveSaUtils.reportFirstRemoteAudio(channel, firstAudioElapsed);
            }
            // Runs whether or not dirty is set, so the leave report reaches analytics after
            // release.
            LiveSaUtils.reportLeaveRoom(channel, stats.totalDuration, stats.txBytes, stats.rxBytes, stats.users);
            chain.log(controller(), "on Leave channel:" + stats.totalDuration, null);
        }

        @Override
        public void onFirstLocalAudioFrame(int elapsed) {
            if (dirty) return;
            chain.event(controller(), EVENT_FIRST_LOCAL_AUDIO_FRAME, elapsed);
        }

        @Override
        public void onAudioVolumeIndication(final AudioVolumeInfo[] speakers, int totalVolume) {
            // Only volumes above 25 are kept, and uid 0 stands for the local user, so it is stored
            // under the account uid. For example, speakers {0: 40, 123: 10} give {myUid: 40}. An
            // empty result is not posted, so observers keep the previous value.
            if (dirty || speakers == null) return;
            SparseIntArray data = new SparseIntArray();
            for (AudioVolumeInfo volume : speakers) {
                if (volume.volume > 25) {
                    int uid = volume.uid;
                    if (uid == 0) {
                        uid = AccountManager.get().getUid();
                    }
                    data.put(uid, volume.volume);
                }
            }
            if (data.size() > 0) {
                indications.postValue(data);
            }

            // Collects every remote uid in this report, whatever its volume, with uid 0 excluded.
            // The sets are compared and changed only on the main thread, where
            // handleRemoteAudioStream runs.
            if (SysProperties.getEnableMuteRemoteAudioStream().get()) {
                final Set<Integer> set = new HashSet<>();
                for (AudioVolumeInfo volume : speakers) {
                    int uid = volume.uid;
                    if (uid != 0) {
                        set.add(uid);
                    }
                }
                ThreadUtils.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (!set.equals(lastVolumeUidSet)) {
                            lastVolumeUidSet.clear();
                            lastVolumeUidSet.addAll(set);
                            handleRemoteAudioStream(lastSeatUidSet, lastVolumeUidSet);
                        }
                    }
                });
            }
        }

        @Override
        public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
            // Reported before the dirty check, so remote audio changes are logged even after
            // release.
            LiveSaUtils.reportRemoteAudioStateChanged(channel, uid, state, reason, elapsed);
            // state 2: decoding
            if (state == 2 && firstAudioElapsed == -1L) {
                // Time since onJoinChannelSuccess, in milliseconds, taken at the first transition
                // to decoding.
                firstAudioElapsed =  System.currentTimeMillis() - joinChannelTime;
                LiveSaUtils.reportFirstRemoteAudio(channel, firstAudioElapsed);
            }
            if (dirty) return;
            // state 0: stopped; reason 5: remote muted, 7: remote offline
            if (state == 0) {
                if (reason == 5) {
                    chain.seatMic().onAudioUserMute(uid, true);
                } else if(reason == 7) {
                    chain.seatMic().onAudioUserOffline(uid);
                }
            }
            // reason 6: remote unmuted
            if (state == 2 && reason == 6) {
                chain.seatMic().onAudioUserMute(uid, false);
            }
        }

        @Override
        public void onAudioMixingStateChanged(int state, int reason) {
            if (dirty) return;
            // 710: play, 711: paused, 713: stopped, 714: failed
            if (state == 710) {
                chain.music().onMixingPlay();
            } else if (state == 711) {
                chain.music().onMixingPause();
            } else if (state == 713) {
                chain.music().onMixingStopped(reason);
            } else if (state == 714) {
                chain.music().onMixingError(reason);
            }
        }

        @Override
        public void onLocalAudioStateChanged(int state, int error) {
            if (dirty) return;
            // error 3: recording device busy
            if (error == 3) {
                chain.error(controller(), AudioController.ERR_LOCAL_AUDIO_INIT, error);
            }
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            if (dirty) return;
            chain.seatMic().onAudioUserJoined(uid);
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            L.i("AudioController", "agora event:user offline:" + uid);
            if (dirty) return;
            // reason 0: user quit
            if (reason == 0) {
                chain.seatMic().onAudioUserOffline(uid);
            }
        }

        @Override
        public void onUserMuteAudio(int uid, boolean muted) {
            if (dirty) return;
            chain.seatMic().onAudioUserMute(uid, muted);
        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {
            // Used for reporting only; no state changes here.
            LiveSaUtils.reportConnectionStateChanged(channel, state, reason);
            if (dirty) return;
        }

        @Override
        public void onNetworkTypeChanged(int type) {
            if (dirty) return;
            chain.event(controller(), EVENT_NETWORK_CHANGED, type);
        }
    }

    /**
     * Holds only the uids whose mute call returned 0.
     */
    public final @NonNull Set<Integer> muteRemoteAudioStreamList = new HashSet<>(); // 当前被静音的远端用户 uid 列表

    /**
     * Uids from the last seat list that onChanged saw.
     */
    public final @NonNull Set<Integer> lastSeatUidSet = new HashSet<>();

    /**
     * Remote uids from the last volume report that differed from the one before.
     */
    public final @NonNull Set<Integer> lastVolumeUidSet = new HashSet<>();

    @MainThread
    public final void handleRemoteAudioStream(@NonNull Set<Integer> seatUid, @NonNull Set<Integer> volumeUid) {
        if (!SysProperties.getEnableMuteRemoteAudioStream().get()) {
            return;
        }
        final RtcEngine rtcEngine = this.rtcEngine;
        if (!isJoined() || rtcEngine == null) {
            return;
        }
        if (!muteRemoteAudioStreamList.isEmpty()) {
            //判断是否图麦上
            final Set<Integer> muteSet = muteRemoteAudioStreamList;
            for (Integer uid : seatUid) {
                if (uid != null && muteSet.contains(uid)) {
                    int ret = rtcEngine.muteRemoteAudioStream(uid, false);
                    if (ret == 0) {
                        muteSet.remove(uid);
                    }
                }
            }
        }

        //判断是否有声音并且不在麦上
        final Set<Integer> muteSet = muteRemoteAudioStreamList;
        // Targets are collected first and muted in a second loop, so the containment check uses
        // the mute set as it was before this pass.
        final List<Integer> set = new ArrayList<>();
        for (Integer uid : volumeUid) {
            if (uid != null) {
                if (seatUid.contains(uid) || muteSet.contains(uid)) {
                    continue;
                }
                set.add(uid);
            }
        }
        for (Integer uid : set) {
            int ret = rtcEngine.muteRemoteAudioStream(uid, true);
            if (ret == 0) {
                muteSet.add(uid);
            }
        }
    }
}

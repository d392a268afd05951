/*
 * Runs a voice channel between the current user and one other user over an RtcEngine, and
 * publishes microphone state as LiveData. joinChannel refuses to run during a phone call and
 * fetches a token through ApiManager. It then creates and configures the engine on first use,
 * routes audio, and joins a channel named from both uids. EventHandler callbacks update the single
 * shared MicState and post it. leaveChanel marks both sides muted, cancels a pending token request
 * and releases the engine reference. A headset broadcast receiver switches output between the
 * speaker and headphones while an engine exists.
 */
package com.dorbetia.pk.arab.manager;

import android.bluetooth.BluetoothHeadset;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorbetia.pk.arab.BuildConfig;
import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.base.Action1;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.AgoraTokenInfo;
import com.dorbetia.pk.arab.bean.ApiResult;
import com.dorbetia.pk.arab.bean.MicState;
import com.dorbetia.pk.arab.manager.call.PhoneCallManager;
import com.lorrelix.baselibrary.utils.AppUtils;

import org.jetbrains.annotations.NotNull;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GameVoiceManager extends Manager {
    public static GameVoiceManager sInst;
    public static GameVoiceManager get() {
        if (sInst == null) {
            sInst = new GameVoiceManager();
        }
        return sInst;
    }
    /**
     * Stays null until a join gets a token; leaveChanel sets it back to null, so the next join
     * creates and configures a new engine.
     */
    public RtcEngine rtcEngine;
    public EventHandler mHandler = new EventHandler();
    /**
     * Non-null while a token request is pending; joinChannel starts no second request while this
     * is set.
     */
    public Call<ApiResult<AgoraTokenInfo>> mCall;

    /**
     * One mutable object reused for every update and posted as the same instance. mMineMute true
     * means this user is not in a channel, and mUserMute true means the other user is absent.
     */
    public final MicState mState = new MicState(true, true);
    public final MutableLiveData<MicState> mStateData = new MutableLiveData<>();

    public LiveData<MicState> getMicState() {
        return mStateData;
    }

    public boolean isJoinedChannel() {
        return !mState.mMineMute;
    }

    public class EventHandler extends IRtcEngineEventHandler {

        /**
         * Set after onLeaveChannel. Until the next onJoinChannelSuccess clears it, remote join and
         * offline events no longer change mState.
         */
        public boolean mDirty = false;

        /**
         * Engine callbacks use postValue, which, unlike setValue, may be called from any thread.
         */
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            mDirty = false;
            mState.mMineMute = false;
            mState.mUserMute = mState.mUserMute;
            mStateData.postValue(mState);
        }

        @Override
        public void onLeaveChannel(RtcStats stats) {
            super.onLeaveChannel(stats);
            if (!mDirty) {
                // Until the next onJoinChannelSuccess clears it, remote join and offline events stop
                // changing mState.
                mDirty = true;
            }
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            if (!mDirty) {
                mState.mMineMute = mState.mMineMute;
                mState.mUserMute = false;
                mStateData.postValue(mState);
            }
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            if (!mDirty) {
                mState.mMineMute = mState.mMineMute;
                mState.mUserMute = true;
                mStateData.postValue(mState);
            }
        }
    }

    public GameVoiceManager() {
        // setValue gives observers an initial state at once; LiveData requires setValue on the
        // main thread, so this constructor must run there.
        mStateData.setValue(mState);
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        BaseApp.sApp.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only broadcasts with a "state" or Bluetooth state extra trigger rerouting.
                if (intent.hasExtra("state") || intent.hasExtra(BluetoothHeadset.EXTRA_STATE)) {
                    // updateSpeakerphone does nothing while rtcEngine is null, so headset changes
                    // before the first join are ignored.
                    updateSpeakerphone();
                }
            }
        }, filter);
    }

    /**
     * 开麦，加入与对方 uid 的声网频道
     * @param uid 对方uid
     */
    public void joinChannel(int uid) {
        // Any phone call state other than DEFAULT blocks the microphone.
        if (PhoneCallManager.get().getState() != PhoneCallManager.State.DEFAULT) {
            AppUtils.showLongToast(BaseApp.sApp, R.string.cannot_open_mic_when_receive_call);
            return;
        }
        // Already joined means mMineMute is false, which only onJoinChannelSuccess sets.
        if (isJoinedChannel()) {
            return;
        }
        // Runs from the Retrofit callback, which Retrofit delivers on the Android main thread. An
        // empty token, covering every failed request, only shows the network_failed toast.
        Action1<String> joinWithToken = token -> {
            if (TextUtils.isEmpty(token)) {
                AppUtils.showShortToast(BaseApp.sApp, R.string.network_failed);
                return;
            }

            if (rtcEngine == null) {
                //声网agora初始化
                try {
                    // mHandler is passed in so engine callbacks update mState. If creation throws,
                    // rtcEngine stays null and the next join tries again.
                    rtcEngine = RtcEngine.create(BaseApp.sApp, BuildConfig.AGORA_APP_KEY, mHandler);
                } catch (Exception e) {
                    e.printStackTrace();
                    AppUtils.showShortToast(BaseApp.sApp, R.string.network_failed);
                    return;
                }
                // This configuration happens only when the engine is created; later joins reuse
                // the engine as it is.
                rtcEngine.enableAudioVolumeIndication(100, 3, true);
                rtcEngine.enableAudio();
                rtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);

                rtcEngine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
            }
            updateSpeakerphone();
            String channel = genChannelName(uid);
            rtcEngine.joinChannel(token, channel, "", uid);
        };

        // While a request is pending, repeated calls return silently, even with a different uid.
        if (mCall == null) {
            String channelName = genChannelName(uid);
            //请求声网AgoraToken
            mCall = ApiManager.get().getAgoraToken(AccountManager.get().getSessionKey(), channelName);
            mCall.enqueue(new Callback<ApiResult<AgoraTokenInfo>>() {
                @Override
                public void onResponse(@NotNull Call<ApiResult<AgoraTokenInfo>> call, @NotNull Response<ApiResult<AgoraTokenInfo>> response) {
                    // Clearing mCall before anything else lets a failed attempt be retried with a
                    // new call.
                    mCall = null;
                    ApiResult<AgoraTokenInfo> body = response.body();
                    if (response.isSuccessful() && body != null && body.data != null && !TextUtils.isEmpty(body.data.token)) {
                        String token = body.data.token;
                        joinWithToken.action(token);
                    } else {
                        joinWithToken.action(null);
                    }
                }

                @Override
                public void onFailure(@NotNull Call<ApiResult<AgoraTokenInfo>> call, @NotNull Throwable t) {
                    // A call cancelled by leaveChanel also ends here, and so shows the
                    // network_failed toast.
                    mCall = null;
                    joinWithToken.action(null);
                }
            });
        }
    }

    /**
     * 生成声网频道名
     * @param uid 用户uid
     * @return 声网频道名
     */
    public final String genChannelName(int uid) {
        // The larger uid goes first so that both users compute the same name, e.g. mine=12, uid=7
        // gives "arab_12_7", and the other side with mine=7, uid=12 gets the same string. Equal
        // uids give uid_mine.
        int mine = AccountManager.get().getUid();
        //大端小端
        StringBuilder builder = new StringBuilder();
        if (mine > uid) {
            builder.append(mine).append("_").append(uid);
        } else {
            builder.append(uid).append("_").append(mine);
        }
        return "arab_" + builder.toString();
    }

    /**
     * State is posted as left before the engine is touched. mCall is not cleared here; the
     * cancelled request's onFailure clears it.
     */
    public void leaveChanel() {
        mState.mMineMute = true;
        mState.mUserMute = true;
        mStateData.postValue(mState);
        if (mCall != null) {
            mCall.cancel();
        }
        if (rtcEngine != null) {
            rtcEngine.leaveChannel();
            rtcEngine = null;
        }
    }

    /**
     * 当下耳机移除蓝牙耳机移除时，切换音频设备
     */
    public final void updateSpeakerphone() {
        // From Android M the output devices are scanned: any wired headset, wired headphones or
        // Bluetooth SCO device turns the speakerphone off, and otherwise it is turned on. Nothing
        // happens while rtcEngine is null.
        AudioManager audioManager = (AudioManager) BaseApp.sApp.getSystemService(Context.AUDIO_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (audioManager != null && rtcEngine != null) {
                final AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
                boolean useSpeaker = true;
                if (devices != null) {
                    for (AudioDeviceInfo deviceInfo : devices) {
                        int type = deviceInfo.getType();
                        if (type == AudioDeviceInfo.TYPE_WIRED_HEADSET
                                || type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                                || type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                            useSpeaker = false;
                            break;
                        }
                    }
                }
                rtcEngine.setEnableSpeakerphone(useSpeaker);
            }
        } else {
            if (audioManager != null && rtcEngine != null) {
                // Before Android M only the SCO and wired-headset flags are checked, and either
                // one routes audio away from the speaker.
                if (audioManager.isBluetoothScoOn() || audioManager.isWiredHeadsetOn()) {
                    //优先耳机
                    rtcEngine.setEnableSpeakerphone(false);
                } else {
                    rtcEngine.setEnableSpeakerphone(true);
                }
            }
        }
    }

    @Override
    public void onLogout() {
        leaveChanel();
    }
}

// Stand-in for the Agora RTC 3.x SDK (native library not loadable on the JVM): joins and leaves channels with callbacks, carries no audio.
package io.agora.rtc;

import android.content.Context;
import android.os.SystemClock;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * joinChannel and leaveChannel report through the handler on the engine's own thread, as the SDK
 * does; every other call is accepted and returns 0.
 */
public class RtcEngine {
    private final IRtcEngineEventHandler handler;
    private final ExecutorService eventThread = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "RtcEngine-event");
        thread.setDaemon(true);
        return thread;
    });
    private String channel;
    private long joinedAt;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler)
            throws Exception {
        if (context == null) {
            throw new IllegalArgumentException("context is required");
        }
        return new RtcEngine(handler);
    }

    public synchronized int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (channelName == null || channelName.isEmpty()) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        if (channel != null) {
            return -Constants.ERR_JOIN_CHANNEL_REJECTED;
        }
        channel = channelName;
        joinedAt = SystemClock.elapsedRealtime();
        eventThread.execute(() -> {
            if (handler != null) {
                // The uid is passed back as given and elapsed is always 0; the SDK instead assigns
                // a uid when 0 is passed and reports that one.
                handler.onJoinChannelSuccess(channelName, optionalUid, 0);
            }
        });
        return 0;
    }

    public synchronized int leaveChannel() {
        if (channel == null) {
            return 0;
        }
        IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - joinedAt) / 1000);
        // The user count is fixed at 1, and it is the only figure set besides the duration; the
        // SDK counts the channel's users and fills in the other statistics as well.
        stats.users = 1;
        channel = null;
        eventThread.execute(() -> {
            if (handler != null) {
                handler.onLeaveChannel(stats);
            }
        });
        return 0;
    }

    public int setChannelProfile(int profile) { return 0; }

    public int setClientRole(int role) { return 0; }

    public int enableAudio() { return 0; }

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) { return 0; }

    public int setAudioProfile(int profile, int scenario) { return 0; }

    public int setEnableSpeakerphone(boolean enabled) { return 0; }

    public int muteLocalAudioStream(boolean muted) { return 0; }

    public int muteRemoteAudioStream(int uid, boolean muted) { return 0; }

    public int adjustRecordingSignalVolume(int volume) { return 0; }

    public int adjustPlaybackSignalVolume(int volume) { return 0; }

    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle, int startPos) { return 0; }

    public int pauseAudioMixing() { return 0; }

    public int resumeAudioMixing() { return 0; }

    public int stopAudioMixing() { return 0; }

    public int adjustAudioMixingVolume(int volume) { return 0; }
}

/*
 * Drives background music mixed into the room's RTC audio, taking the engine from chain.audio()
 * and the tracks from LocalMusicManager's playlist. joinRoom subscribes this controller to the
 * playlist and release removes it again. onChanged keeps mPlayList current and stops a playing
 * track that is no longer in the list. mCurMixMusic holds the playing track; pause moves it into
 * mPauseMixMusic and resume moves it back. The onMixing callbacks forward playback events and
 * warnings to the chain only while the room is joined.
 */
package com.dorbetia.pk.arab.manager.live2;

import android.os.SystemClock;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.MusicBean;
import com.dorbetia.pk.arab.bean.RoomInfo;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.EventReporter;
import com.dorbetia.pk.arab.manager.LocalMusicManager;
import com.dorbetia.pk.arab.utils.Utils;
import com.lorrelix.baselibrary.utils.AppUtils;

import io.agora.rtc.RtcEngine;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 控制音乐播放和暂停，播放等
 */
public class MusicController extends ApiLiveController implements Observer<List<MusicBean>> {
    //播放失败
    public static final int WARN_PLAY_MUSIC_ERROR = 1;
    //音乐播放开始
    public static final int EVENT_MIX_MUSIC_PLAY = 1;
    //音乐播放暂停
    public static final int EVENT_MIX_MUSIC_PAUSE = 2;

    //已暂停的音乐
    public @Nullable MusicBean mPauseMixMusic;
    //所有音乐
    public @Nullable List<MusicBean> mPlayList;
    //上次播放音乐的时间
    public long lastPlayTs = 0;

    public MusicController(ControllerChain chain) {
        super(chain);
    }

    //当前播放的音乐
    public @NotNull MutableLiveData<MusicBean> mCurMixMusic = new MutableLiveData<>();

    //加载本地所有音乐并订阅
    @Override
    public void joinRoom(int roomId, RoomInfo roomInfo) {
        super.joinRoom(roomId, roomInfo);
        LocalMusicManager manager = LocalMusicManager.get(BaseApp.sApp);
        // observeForever has no lifecycle owner, so this subscription stays active until release
        // removes it; if the list already holds a value, onChanged receives it at once and fills
        // mPlayList.
        manager.getPlayList().observeForever(this);
    }

    //音乐播放错误
    public void onMixingError(int errorCode) {
        // The track is cleared and the toast shown even when not joined; only the chain warning
        // depends on being joined.
        mCurMixMusic.postValue(null);
        AppUtils.showLongToast(BaseApp.sApp, R.string.music_play_failed);
        if (isJoined()) {
            chain.warn(controller(), WARN_PLAY_MUSIC_ERROR, errorCode);
        }
    }

    //音乐播放暂停
    public void onMixingPause() {
        if (isJoined()) {
            chain.event(controller(), EVENT_MIX_MUSIC_PAUSE, Integer.MIN_VALUE/*No data*/);
        }
    }

    //音乐播放开始
    public void onMixingPlay() {
        if (isJoined()) {
            chain.event(controller(), EVENT_MIX_MUSIC_PLAY, Integer.MIN_VALUE/*No data*/);
        }
    }

    //播放完成 播放下一首
    public void onMixingStopped(int reason) {
        // Only stop reason 723 moves on to the next track; for any other reason mCurMixMusic keeps
        // its value.
        if (reason == 723) {
            RtcEngine engine = chain.audio().engine();
            if (isJoined() && engine != null) {
                // Passing true moves forward through mPlayList and wraps to the first track after
                // the last.
                playNextMixMusic(true);
            }
        }
    }
    //暂停播放背景音乐
    public void pauseMixMusic() {
        RtcEngine engine = chain.audio().engine();
        if (isJoined() && engine != null) {
            if (isPlayingMixMusic()) {
                // Saves the playing track so resumeMixMusic and playNextMixMusic can still find it
                // after mCurMixMusic is cleared.
                mPauseMixMusic = mCurMixMusic.getValue();
                engine.pauseAudioMixing();
                // postValue hands the null to the main thread, so getValue and isPlayingMixMusic
                // may still report the track until that dispatch runs.
                mCurMixMusic.postValue(null);
            }
        }
    }
    //调整背景音乐的音量大小
    public void adjustMixMusicVolume(int present) {
        RtcEngine engine = chain.audio().engine();
        if (isJoined() && engine != null) {
            engine.adjustAudioMixingVolume(present);
            // The percentage is stored as text under the key getMusicMixVolume reads, so later
            // tracks start at this volume; nothing is saved when not joined or when there is no
            // engine.
            Utils.saveValueToLocal("audio_live_last_adjust_mix_volume", present + "");
        }
    }

    /**
     * 设置当前播放音乐
     */
    public void playMixMusic(MusicBean musicBean) {
        //连续两次播放歌曲的时间不能太短
        long ts = SystemClock.elapsedRealtime();
        // A call within 500 ms of the last accepted one is dropped: a play at 10,000 ms after one
        // at 9,700 ms returns here, and lastPlayTs stays 9,700.
        if (ts - lastPlayTs < 500) {
            return;
        }
        // The timestamp is updated before the joined and engine checks, so an attempt that then
        // fails those checks still opens a new 500 ms window.
        lastPlayTs = ts;

        RtcEngine engine = chain.audio().engine();
        if (isJoined() && engine != null) {
            // Plays the file at musicBean.path once from position 0, with loopback and replace
            // off; because it plays once, the track's end reaches onMixingStopped.
            engine.startAudioMixing(musicBean.path, false, false, 1, 0);
            // Reapplies the stored volume, with 30 as the fallback, to each newly started track.
            adjustMixMusicVolume(getMusicMixVolume());
            mCurMixMusic.postValue(musicBean);

            int uid = AccountManager.get().getUid();
            // The play event, with the user id and song name, is reported only when playback was
            // started here.
            EventReporter.get().create("VoiceRoom_play_Music")
                    .int1(uid)
                    .str1(musicBean.song)
                    .report();
        }
    }

    /**
     * 从本地音乐列表中获取下一首
     * @param isNext 是否是下一首
     */
    public void playNextMixMusic(boolean isNext) {
        RtcEngine engine = chain.audio().engine();
        if (isJoined() && engine != null
                && mPlayList != null && mPlayList.size() > 0) {
            MusicBean target = null;
            MusicBean currentMusic = mCurMixMusic.getValue();
            if (currentMusic == null) {
                // A paused track stands in for the current one, so next or previous after a pause
                // moves relative to it.
                currentMusic = mPauseMixMusic;
            }
            //currentMusic会为null

            //没有当前音乐的话则播放第一首音乐
            if (currentMusic != null) {
                //当前播放的音乐的索引
                int index = mPlayList.indexOf(currentMusic);
                // With three tracks and the current one at index 2, next wraps to index 0; from
                // index 1, previous gives index 0.
                if (isNext) {
                    // 不在列表中或者正好是最后一首，则取第一首
                    if (index < 0 || index == mPlayList.size() - 1) {
                        target = mPlayList.get(0);
                    } else {
                        target = mPlayList.get(index + 1);
                    }
                } else {
                    //不在列表中，或者正好是第一首，则取最后一首
                    if (index <= 0) {
                        // Index 0, or -1 when the track is not in the list, wraps to the last
                        // entry; with three tracks that is index 2.
                        target = mPlayList.get(mPlayList.size() - 1);
                    } else {
                        target = mPlayList.get(index - 1);
                    }
                }
            } else {
                // With no current or paused track, playback starts from the first entry.
                target = mPlayList.get(0);
            }
            //播放当前目标音乐
            if (target != null) {
                // Going through playMixMusic means the 500 ms throttle also applies to skips.
                playMixMusic(target);
            }
        }
    }

    @Override
    public void release() {
        LocalMusicManager manager = LocalMusicManager.get(BaseApp.sApp);
        // Removes the observer added in joinRoom; without this the playlist would keep calling
        // onChanged after the room is left.
        manager.getPlayList().removeObserver(this);
        mCurMixMusic.postValue(null);
        mPauseMixMusic = null;
        super.release();
    }

    //恢复播放
    public void resumeMixMusic() {
        RtcEngine engine = chain.audio().engine();
        if (isJoined() && engine != null) {
            // Resuming needs nothing playing and a saved track, so a new track started after a
            // pause leaves the paused one unresumed.
            if (!isPlayingMixMusic() && mPauseMixMusic != null) {
                engine.resumeAudioMixing();
                mCurMixMusic.postValue(mPauseMixMusic);
                mPauseMixMusic = null;
            }
        }
    }

    /**
     * 获取LiveData 内层是当前播放的音乐
     */
    public @NotNull LiveData<MusicBean> getCurrentMixMusic() {
        return mCurMixMusic;
    }
    //获取当前音乐的音量
    public int getMusicMixVolume() {
        // Reads the volume saved by adjustMixMusicVolume and passes 30 as the fallback to
        // Utils.parseInt.
        return Utils.parseInt(Utils.getValueFromLocal("audio_live_last_adjust_mix_volume"), 30);
    }

    @Override
    public CONTROLLER controller() {
        return CONTROLLER.MUSIC;
    }
    //当前正在播放音乐
    public boolean isPlayingMixMusic() {
        // Playing is judged from mCurMixMusic alone; the engine is not queried.
        return mCurMixMusic.getValue() != null;
    }
    //这个方法的主要目的是检查背景音乐是否已经开始或者被暂停。
    public boolean isStartPlayMixMusic() {
        // False only when neither a playing nor a paused track is held.
        return mCurMixMusic.getValue() != null || mPauseMixMusic != null;
    }

    //本地音乐播放列表的变动
    @Override
    public void onChanged(List<MusicBean> playList) {
        // The list is stored even when not joined, so playNextMixMusic can use it later.
        mPlayList = playList;
        RtcEngine engine = chain.audio().engine();
        MusicBean currentMix = mCurMixMusic.getValue();
        if (isJoined()
                && mPlayList != null
                && engine != null
                && currentMix != null) {
            // Only the playing track is checked; a paused track that left the list stays in
            // mPauseMixMusic.
            if (!mPlayList.contains(currentMix)) {
                //停止播放音乐
                engine.stopAudioMixing();
                mCurMixMusic.postValue(null);
            }
        }
    }

}

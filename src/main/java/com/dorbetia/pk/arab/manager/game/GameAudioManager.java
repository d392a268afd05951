/*
 * Plays background music with one MediaPlayer per file path, and short effects with one shared
 * SoundPool whose work runs on a background handler thread. loadEffect replaces any earlier pool
 * and id table, then loads each path on that thread. playEffect and stopEffect look up a path's
 * load id under the table's lock, then post the SoundPool call, which records or removes the
 * latest stream id for that path. pagePause remembers which music players were playing so that
 * pageResume restarts just those, and both pause or resume effects with it. onLogout releases
 * effects first, then music.
 */
package com.dorbetia.pk.arab.manager.game;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;

import com.dorbetia.pk.arab.manager.Manager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GameAudioManager extends Manager {
    public static GameAudioManager sInstances;
    /**
     * Creates the shared instance on first call and returns the same one afterwards.
     */
    public static GameAudioManager get(){
        if (sInstances == null){
            sInstances = new GameAudioManager();
        }
        return sInstances;
    }

    public GameAudioManager(){
        // The "GameAudio" thread backs mHandler, and every posted SoundPool task runs on it in the
        // order it was posted.
        HandlerThread handlerThread = new HandlerThread("GameAudio");
        handlerThread.start();
        mHandler = new Handler(handlerThread.getLooper());
    }

    /**
     * Music players keyed by file path: play adds them, and stop or releaseMusic stops, releases
     * and removes them.
     */
    public HashMap<String, MediaPlayer> mMusicPool = new HashMap<>();
    /**
     * Paths that pagePause paused, so pageResume restarts those and leaves music that was already
     * paused alone.
     */
    public Set<String> mPausedMusic = new HashSet<>();
    public SoundPool mSoundPool;
    /**
     * Effect path to SoundPool load id; written by the load task on the handler thread and read on
     * the caller's thread, so every access locks on the map itself.
     */
    public HashMap<String, Integer> mSoundIds;
    public Handler mHandler;
    // Latest stream id per effect path; only touched on the handler thread.
    private final HashMap<String, Integer> mStreamIds = new HashMap<>();

    @Override
    public void onLogout() {
        // Any exception from either release is caught and dropped, so logout goes on.
        try {
            releaseEffect();
            releaseMusic();
        }catch (Exception e){

        }
    }

    /**
     * 加载音效文件
     *
     * @param effectPaths 音效文件路径
     */
    public void loadEffect(List<String> effectPaths) {
        // A null or empty list is rejected before the existing effects are released, so the old
        // pool stays usable.
        if (effectPaths == null || effectPaths.size() <= 0) {
            throw new IllegalStateException("effect path can't be empty");
        }
        releaseEffect();
        // The pool allows as many streams at once as there are paths; for example, 3 paths allow 3
        // effects to play together.
        mSoundPool = new SoundPool(effectPaths.size(), AudioManager.STREAM_MUSIC, 0);
        mSoundIds = new HashMap<>();
        // Local copies let the posted load task fill this pool and table, even if a later
        // loadEffect or releaseEffect replaces the fields.
        SoundPool soundPool = mSoundPool;
        HashMap<String, Integer> soundIds = mSoundIds;
        mHandler.post(() -> {
            for (String path : effectPaths) {
                int id = soundPool.load(path, 1);
                // load returns 0 on failure; such a path gets no id, so playEffect and stopEffect
                // ignore it.
                if (id != 0) {
                    synchronized (soundIds) {
                        soundIds.put(path, id);
                    }
                }
            }
        });
    }

    /**
     * 页面pause时调用
     */
    public void pagePause(){
        // Cleared first so only players playing at this pause are resumed later.
        mPausedMusic.clear();
        if (mMusicPool.size() > 0){
            for (String key : mMusicPool.keySet()){
                MediaPlayer mediaPlayer = mMusicPool.get(key);
                if (mediaPlayer != null && mediaPlayer.isPlaying()){
                    pause(key);
                    mPausedMusic.add(key);
                }
            }
        }
        if (mSoundPool != null){
            mSoundPool.autoPause();
        }
    }

    /**
     * 页面resume时调用
     */
    public void pageResume(){
        // Restarts only what pagePause recorded, then forgets it, so a second resume without a
        // pause does nothing.
        if (mPausedMusic.size() > 0){
            for (String key: mPausedMusic){
                resume(key);
            }
        }
        mPausedMusic.clear();
        if (mSoundPool != null){
            mSoundPool.autoResume();
        }
    }

    /**
     * 暂停
     * @param path 音乐文件的路径
     */
    public void pause(String path){
        MediaPlayer mediaPlayer = mMusicPool.get(path);
        // Does nothing for an unknown path or a player that is not playing.
        if (mediaPlayer == null || !mediaPlayer.isPlaying()){
            return;
        }
        mediaPlayer.pause();
    }

    /**
     * 继续播放
     * @param path 音乐文件的路径
     */
    public void resume(String path){
        MediaPlayer mediaPlayer = mMusicPool.get(path);
        // Does nothing for an unknown path or a player that is already playing.
        if (mediaPlayer == null || mediaPlayer.isPlaying()){
            return;
        }
        mediaPlayer.start();
    }

    /**
     * 播放音乐
     *
     * @param path 音乐文件路径
     * @param loop 是否循环
     */
    public void play(String path, boolean loop) {
        if (TextUtils.isEmpty(path)) {
            throw new IllegalArgumentException("path can't be null");
        }
        // One player is reused per path; reset returns it to the idle state, so setDataSource
        // works even while it is playing.
        MediaPlayer mediaPlayer = mMusicPool.get(path);
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                    .build());
            mMusicPool.put(path, mediaPlayer);
        }
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.setVolume(1F, 1F);
            mediaPlayer.setLooping(loop);
            // Playback starts only when asynchronous preparation completes, so play returns before
            // any sound begins.
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // On failure the error is only logged, and the player stays in mMusicPool under its
            // path.
            Log.d("GameAudio", "play music failed", e);
        }
    }

    /**
     * 播放音效
     *
     * @param path        音效路径
     * @param leftVolume  左声道音量
     * @param rightVolume 右声道音量
     * @param priority    优先级
     * @param loop        是否循环播放
     * @param rate        播放倍率
     */
    public void playEffect(String path, float leftVolume, float rightVolume, int priority, int loop, float rate) {
        // Returns quietly before loadEffect or after releaseEffect; because loading runs
        // asynchronously, a call right after loadEffect can also find no id yet and play nothing.
        if (mSoundIds == null || mSoundPool == null) {
            return;
        }
        Integer id;
        synchronized (mSoundIds) {
            id = mSoundIds.get(path);
        }
        if (id == null) {
            return;
        }
        SoundPool soundPool = mSoundPool;
        // The id is kept per path so stopEffect can stop the stream; playing the same path again
        // overwrites it, so only the latest stream of a path can be stopped.
        mHandler.post(() -> {
            int streamId = soundPool.play(id, leftVolume, rightVolume, priority, loop, rate);
            if (streamId != 0) {
                mStreamIds.put(path, streamId);
            }
        });
    }

    /**
     * 结束音乐
     * @param path 音乐文件的路径
     */
    public void stop(String path){
        // Removed from the pool before stopping, so the next play for this path builds a fresh
        // player.
        MediaPlayer mediaPlayer = mMusicPool.remove(path);
        if (mediaPlayer != null){
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }

    /**
     * 结束音效
     * @param path 音效文件的路径
     */
    public void stopEffect(String path){
        if (mSoundIds == null || mSoundPool == null){
            return;
        }
        Integer id;
        synchronized (mSoundIds) {
            id = mSoundIds.get(path);
        }
        if (id == null){
            return;
        }
        SoundPool soundPool = mSoundPool;
        // Runs on the handler thread after any play posted earlier, so it sees that play's stream
        // id.
        mHandler.post(() -> {
            Integer streamId = mStreamIds.remove(path);
            if (streamId != null) {
                soundPool.stop(streamId);
            }
        });
    }

    /**
     * 释放音乐资源
     */
    public void releaseMusic() {
        // Players are stopped while iterating, and the map is cleared only after the loop, so it
        // is not changed mid-iteration.
        for (String key : mMusicPool.keySet()) {
            MediaPlayer mediaPlayer = mMusicPool.get(key);
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
        }
        mMusicPool.clear();
    }

    public void releaseEffect() {
        if (mSoundPool != null) {
            mSoundPool.release();
            // A null pool makes playEffect and stopEffect return early until the next loadEffect.
            mSoundPool = null;
        }
        if (mSoundIds != null){
            synchronized (mSoundIds) {
                mSoundIds.clear();
            }
        }
        // Cleared on the handler thread, the only thread that touches mStreamIds, after any plays
        // already posted.
        mHandler.post(mStreamIds::clear);
    }
}

/*
 * Self-rescheduling task that copies the media player's position into the chat's playing-voice
 * live data and posts itself again one second later.
 */
package com.dorbetia.pk.arab.ui.chat;

import android.media.MediaPlayer;

import com.dorbetia.pk.arab.bean.PlayingVoice;

/**
 * Polls the playback position of the voice being played once a second.
 */
public class ChatActivityVoiceProgressRunnable implements Runnable {
    public final ChatActivity activity;
    public final MediaPlayer player;

    public ChatActivityVoiceProgressRunnable(ChatActivity activity, MediaPlayer player) {
        this.activity = activity;
        this.player = player;
    }

    @Override
    public void run() {
        // The loop stops itself: once playback ends or the playing value is null, no new post is
        // made, so the task must be posted again to restart polling.
        if (player.isPlaying()) {
            PlayingVoice playingVoice = activity.mPlaying.getValue();
            if (playingVoice != null) {
                playingVoice.current = player.getCurrentPosition();
                // postValue is used so observers receive the update on the main thread whichever
                // thread runs this.
                activity.mPlaying.postValue(playingVoice);
                activity.mHandler.postDelayed(this, 1000L);
            }
        }
    }
}

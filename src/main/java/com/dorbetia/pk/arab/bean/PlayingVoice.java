/*
 * Mutable snapshot of a voice clip's playback: its Uri, plus its total length and elapsed time,
 * both in seconds.
 */
package com.dorbetia.pk.arab.bean;

import android.net.Uri;

/**
 * 当前语音播放状态
 */
public class PlayingVoice {
    public Uri uri;
    //总时间， 秒
    public int total;
    //已播放时间， 秒
    public int current;

    public PlayingVoice(Uri uri, int total, int current) {
        this.uri = uri;
        this.total = total;
        this.current = current;
    }

    public PlayingVoice() {
    }
}

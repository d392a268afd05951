/*
 * Base for helpers that hold the AudioLiveActivity they act on.
 */
package com.dorbetia.pk.arab.ui.audio2.controller;

import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity;

public abstract class Controller {
    public AudioLiveActivity mActivity;

    public Controller(AudioLiveActivity activity) {
        this.mActivity = activity;
    }
}

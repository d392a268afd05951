/*
 * Plays one game sound effect. The name is resolved under the fragment's game sub-path "res"
 * folder, and the left and right volumes, priority, loop count and rate go to the audio manager
 * unchanged.
 */
package com.dorbetia.pk.arab.cocos;

import com.dorbetia.pk.arab.manager.game.GameAudioManager;

public final class PlayEffectRunnable implements Runnable {
    public final CocosGameFragment fragment;
    public final String name;
    public final float volumeLeft;
    public final float volumeRight;
    public final int priority;
    public final int loopCount;
    public final float rate;
    /**
     * All arguments are captured here, so the effect can be played later on whichever thread runs
     * this.
     */
    public PlayEffectRunnable(CocosGameFragment fragment, String name, float volumeLeft, float volumeRight, int priority, int loopCount, float rate) {
        this.fragment = fragment;
        this.name = name;
        this.volumeLeft = volumeLeft;
        this.volumeRight = volumeRight;
        this.priority = priority;
        this.loopCount = loopCount;
        this.rate = rate;
    }

    @Override
    public final void run() {
        GameAudioManager.get().playEffect(fragment.mGameSubPath + "/res/" + name,
                volumeLeft, volumeRight, priority, loopCount, rate);
    }
}

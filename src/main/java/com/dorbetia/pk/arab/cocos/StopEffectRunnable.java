/*
 * Stops one playing sound effect by name, resolving the name to a path under the fragment's game
 * sub-path "res" folder for the audio manager.
 */
package com.dorbetia.pk.arab.cocos;

import com.dorbetia.pk.arab.manager.game.GameAudioManager;

public final class StopEffectRunnable implements Runnable {
    public final CocosGameFragment fragment;
    public final String name;

    public StopEffectRunnable(CocosGameFragment fragment, String name) {
        this.fragment = fragment;
        this.name = name;
    }

    @Override
    public final void run() {
        GameAudioManager.get().stopEffect(fragment.mGameSubPath + "/res/" + name);
    }
}

/*
 * Pauses one game sound by name, resolving the name to a path under the fragment's game sub-path
 * "res" folder before passing it to the audio manager.
 */
package com.dorbetia.pk.arab.cocos;

import com.dorbetia.pk.arab.manager.game.GameAudioManager;

public final class PauseSoundRunnable implements Runnable {
    public final CocosGameFragment fragment;
    public final String name;

    public PauseSoundRunnable(CocosGameFragment fragment, String name) {
        this.fragment = fragment;
        this.name = name;
    }

    @Override
    public final void run() {
        GameAudioManager.get().pause(fragment.mGameSubPath + "/res/" + name);
    }
}

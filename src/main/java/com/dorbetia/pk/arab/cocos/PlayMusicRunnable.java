/*
 * Starts one music track for the game, resolving the name under the fragment's game sub-path "res"
 * folder and passing the loop flag to the audio manager.
 */
package com.dorbetia.pk.arab.cocos;

import com.dorbetia.pk.arab.manager.game.GameAudioManager;

public final class PlayMusicRunnable implements Runnable {
    public final CocosGameFragment fragment;
    public final String name;
    public final boolean loop;

    public PlayMusicRunnable(CocosGameFragment fragment, String name, boolean loop) {
        this.fragment = fragment;
        this.name = name;
        this.loop = loop;
    }

    @Override
    public final void run() {
        GameAudioManager.get().play(fragment.mGameSubPath + "/res/" + name, loop);
    }
}

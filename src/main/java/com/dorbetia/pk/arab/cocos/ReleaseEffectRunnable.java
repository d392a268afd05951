/*
 * Releases the audio manager's sound effects; because it holds no state, one shared instance is
 * used.
 */
package com.dorbetia.pk.arab.cocos;

import com.dorbetia.pk.arab.manager.game.GameAudioManager;

public final class ReleaseEffectRunnable implements Runnable {
    public static final ReleaseEffectRunnable INSTANCE = new ReleaseEffectRunnable();

    @Override
    public final void run() {
        GameAudioManager.get().releaseEffect();
    }
}

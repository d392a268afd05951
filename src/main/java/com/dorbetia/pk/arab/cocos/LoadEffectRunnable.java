/*
 * Preloads sound effects for the running game. Each name in the list becomes a path under the
 * fragment's game sub-path "res" folder, and the whole batch goes to the audio manager.
 */
package com.dorbetia.pk.arab.cocos;

import com.dorbetia.pk.arab.manager.game.GameAudioManager;

import java.util.ArrayList;
import java.util.List;

public final class LoadEffectRunnable implements Runnable {
    public final CocosGameFragment fragment;
    public final List names;

    public LoadEffectRunnable(CocosGameFragment fragment, List names) {
        this.fragment = fragment;
        this.names = names;
    }

    @Override
    public final void run() {
        ArrayList<String> paths = new ArrayList<>();
        int size = names.size();
        for (int i = 0; i < size; i++) {
            // For example, the name "hit.mp3" with sub-path "g1" becomes "g1/res/hit.mp3".
            paths.add(fragment.mGameSubPath + "/res/" + (String) names.get(i));
        }
        // An empty name list skips the load call.
        if (paths.size() > 0) {
            GameAudioManager.get().loadEffect(paths);
        }
    }
}

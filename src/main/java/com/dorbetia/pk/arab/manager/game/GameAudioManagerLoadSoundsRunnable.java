package com.dorbetia.pk.arab.manager.game;

import java.util.List;

public final class GameAudioManagerLoadSoundsRunnable implements Runnable {
    public final GameAudioManager manager;
    public final List paths;

    public GameAudioManagerLoadSoundsRunnable(GameAudioManager manager, List paths) {
        this.manager = manager;
        this.paths = paths;
    }

    @Override
    public final void run() {
        // Load every sound file and remember its sound pool id by path
        for (String path : (List<String>) paths) {
            int soundId = manager.mSoundPool.load(path, 1);
            // A path listed twice is loaded twice.
            manager.mSoundIds.put(path, soundId);
        }
    }
}

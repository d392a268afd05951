/*
 * Holds one set of playback arguments and, when run, passes them unchanged to the manager's sound
 * pool, so playback can be handed to whichever thread executes the runnable.
 */
package com.dorbetia.pk.arab.manager.game;

public final class GameAudioManagerPlaySoundRunnable implements Runnable {
    public final GameAudioManager manager;
    public final Integer soundId;
    public final float leftVolume;
    public final float rightVolume;
    public final int priority;
    public final int loop;
    public final float rate;

    public GameAudioManagerPlaySoundRunnable(GameAudioManager manager, Integer soundId, float leftVolume, float rightVolume, int priority, int loop, float rate) {
        this.manager = manager;
        this.soundId = soundId;
        this.leftVolume = leftVolume;
        this.rightVolume = rightVolume;
        this.priority = priority;
        this.loop = loop;
        this.rate = rate;
    }

    @Override
    public final void run() {
        // The boxed sound id is unboxed for this call, so a null id throws NullPointerException
        // when run.
        manager.mSoundPool.play(soundId, leftVolume, rightVolume, priority, loop, rate);
    }
}

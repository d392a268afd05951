/*
 * Gives every lifecycle callback inherited from ILiveFullLifecycleObserver an empty body, so a
 * subclass overrides only the events it cares about and the others do nothing.
 */
package com.dorbetia.sawa.base.lifecycle;

import androidx.lifecycle.ILiveFullLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public class DefaultLifecycleObserver extends ILiveFullLifecycleObserver {
    @Override
    public void onCreate(LifecycleOwner owner) {
    }

    @Override
    public void onStart(LifecycleOwner owner) {
    }

    @Override
    public void onResume(LifecycleOwner owner) {
    }

    @Override
    public void onPause(LifecycleOwner owner) {
    }

    @Override
    public void onStop(LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
    }
}

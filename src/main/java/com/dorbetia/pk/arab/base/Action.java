package com.dorbetia.pk.arab.base;

import java.lang.ref.WeakReference;

/**
 * A callback with no arguments.
 */
public interface Action {
    void action();

    class Factory {
        /**
         * Wraps the action in a weak reference: the wrapper calls through only while the action is
         * still reachable elsewhere.
         */
        public static Action createWeak(Action action) {
            return new WeakAction(new WeakReference(action));
        }
    }
}

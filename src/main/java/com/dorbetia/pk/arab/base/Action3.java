package com.dorbetia.pk.arab.base;

import java.lang.ref.WeakReference;

/**
 * A callback with three arguments.
 */
public interface Action3<A, B, C> {
    void action(A a, B b, C c);

    class Factory {
        /**
         * Wraps the action in a weak reference: the wrapper calls through only while the action is
         * still reachable elsewhere.
         */
        public static<A, B, C> Action3<A, B, C> createWeak(Action3<A, B, C> action) {
            return new WeakAction3(new WeakReference(action));
        }
    }
}

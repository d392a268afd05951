package com.dorbetia.pk.arab.base;

import java.lang.ref.WeakReference;

/**
 * A callback with two arguments.
 */
public interface Action2<A, B> {
    void action(A a, B b);

    class Factory {
        /**
         * Wraps the action in a weak reference: the wrapper calls through only while the action is
         * still reachable elsewhere.
         */
        public static<A, B> Action2<A, B> createWeak(Action2<A, B> action) {
            return new WeakAction2(new WeakReference(action));
        }
    }
}

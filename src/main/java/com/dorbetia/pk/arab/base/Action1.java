package com.dorbetia.pk.arab.base;

import java.lang.ref.WeakReference;

/**
 * A callback with one argument.
 */
public interface Action1<A> {
    void action(A a);

    class Factory {
        /**
         * Wraps the action in a weak reference: the wrapper calls through only while the action is
         * still reachable elsewhere.
         */
        public static<A> Action1<A> createWeak(Action1<A> action) {
            return new WeakAction1(new WeakReference(action));
        }
    }
}

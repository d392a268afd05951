/*
 * Function of one argument plus a fallback result; createWeak wraps one so that, once the wrapped
 * function has been collected, calls return that fallback.
 */
package com.dorbetia.pk.arab.base;

import java.lang.ref.WeakReference;

/**
 * 有一个参数和一个默认返回值的 Lambda
 */
public interface Fun1<A, B> {
    public B invoke(A a, B b);

    class Factory {
        public static<A,B> Fun1<A, B> createWeak(Fun1<A, B> func) {
            final WeakReference<Fun1<A, B>> reference = new WeakReference<>(func);
            return (a, b) -> {
                final Fun1<A, B> r = reference.get();
                return r != null ? r.invoke(a, b) : b;
            };
        }
    }
}

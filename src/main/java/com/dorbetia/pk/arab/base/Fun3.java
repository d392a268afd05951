/*
 * Function of three arguments plus a fallback result; createWeak wraps one weakly so that, once
 * the wrapped function has been collected, each call simply returns the fallback.
 */
package com.dorbetia.pk.arab.base;

import java.lang.ref.WeakReference;

/**
 * 有三个参数和一个默认返回值的 Lambda
 */
public interface Fun3<A, B, C, T> {
    public T invoke(A a, B b, C c, T t);

    class Factory {
        public static<A, B, C, T> Fun3<A, B, C, T> createWeak(Fun3<A, B, C, T> func) {
            final WeakReference<Fun3<A, B, C, T>> reference = new WeakReference<>(func);
            return (a, b, c, t) -> {
                final Fun3<A, B, C, T> r = reference.get();
                return r != null ? r.invoke(a, b, c, t) : t;
            };
        }
    }
}

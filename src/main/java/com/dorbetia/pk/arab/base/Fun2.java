/*
 * Function of two arguments plus a fallback result; createWeak wraps one so that, once the wrapped
 * function has been collected, calls return the fallback instead.
 */
package com.dorbetia.pk.arab.base;

import java.lang.ref.WeakReference;

/**
 * 有两个参数和一个默认返回值的 Lambda
 */
public interface Fun2<A, B, T> {
    public T invoke(A a, B b, T t);

    class Factory {
        public static<A, B, T> Fun2<A, B, T> createWeak(Fun2<A, B, T> func) {
            final WeakReference<Fun2<A, B, T>> reference = new WeakReference<>(func);
            return (a, b, t) -> {
                final Fun2<A, B, T> r = reference.get();
                return r != null ? r.invoke(a, b, t) : t;
            };
        }
    }
}

/*
 * Action1 that forwards each call to the Action1 held by a weak reference, and does nothing once
 * that target has been collected.
 */
package com.dorbetia.pk.arab.base;

import java.lang.ref.WeakReference;

public final class WeakAction1 implements Action1 {
    public final WeakReference reference;

    public WeakAction1(WeakReference reference) {
        this.reference = reference;
    }

    @Override
    public final void action(Object a) {
        Action1 action = (Action1) this.reference.get();
        if (action != null) {
            action.action(a);
        }

    }
}

/*
 * Action2 that forwards both arguments to the Action2 held by a weak reference, and does nothing
 * once that target has been collected.
 */
package com.dorbetia.pk.arab.base;

import java.lang.ref.WeakReference;

public final class WeakAction2 implements Action2 {
    public final WeakReference reference;

    public WeakAction2(WeakReference reference) {
        this.reference = reference;
    }

    @Override
    public final void action(Object a, Object b) {
        Action2 action = (Action2) this.reference.get();
        if (action != null) {
            action.action(a, b);
        }

    }
}

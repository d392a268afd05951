/*
 * Action3 that forwards all three arguments to the Action3 held by a weak reference, and does
 * nothing once that target has been collected.
 */
package com.dorbetia.pk.arab.base;

import java.lang.ref.WeakReference;

public final class WeakAction3 implements Action3 {
    public final WeakReference reference;

    public WeakAction3(WeakReference reference) {
        this.reference = reference;
    }

    @Override
    public final void action(Object a, Object b, Object c) {
        Action3 action = (Action3) this.reference.get();
        if (action != null) {
            action.action(a, b, c);
        }

    }
}

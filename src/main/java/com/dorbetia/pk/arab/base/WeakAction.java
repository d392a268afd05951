/*
 * Action that forwards each call to the Action held by a weak reference, and does nothing once
 * that target has been collected.
 */
package com.dorbetia.pk.arab.base;

import java.lang.ref.WeakReference;

public final class WeakAction implements Action {
    public final WeakReference reference;

    public WeakAction(WeakReference reference) {
        this.reference = reference;
    }

    @Override
    public final void action() {
        Action action = (Action) this.reference.get();
        if (action != null) {
            action.action();
        }

    }
}

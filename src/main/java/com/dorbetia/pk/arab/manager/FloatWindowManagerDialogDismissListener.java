/*
 * Adapts a no-argument Action into a dialog dismiss listener that runs the action on each dismiss.
 * A null action fails with NullPointerException at that point.
 */
package com.dorbetia.pk.arab.manager;

import android.content.DialogInterface;

import com.dorbetia.pk.arab.base.Action;

public final class FloatWindowManagerDialogDismissListener implements DialogInterface.OnDismissListener {
    public final Action action;

    public FloatWindowManagerDialogDismissListener(Action action) {
        this.action = action;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        action.action();
    }
}

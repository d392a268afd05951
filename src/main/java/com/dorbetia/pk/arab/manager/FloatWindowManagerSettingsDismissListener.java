/*
 * Runs the caller's action when a dialog is dismissed, then removes the given activity lifecycle
 * callbacks from the app.
 */
package com.dorbetia.pk.arab.manager;

import android.content.DialogInterface;

import com.dorbetia.pk.arab.adapter.ActivityLifecycleCallbacksAdapter;
import com.dorbetia.pk.arab.base.Action;
import com.dorbetia.pk.arab.base.BaseApp;

public final class FloatWindowManagerSettingsDismissListener implements DialogInterface.OnDismissListener {
    public final Action action;
    public final ActivityLifecycleCallbacksAdapter lifecycleCallbacks;

    public FloatWindowManagerSettingsDismissListener(Action action, ActivityLifecycleCallbacksAdapter activityLifecycleCallbacksAdapter) {
        this.action = action;
        this.lifecycleCallbacks = activityLifecycleCallbacksAdapter;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // The action runs on every dismissal, whatever closed the dialog. Unregistering only
        // afterwards keeps the lifecycle callbacks live until the dialog is really gone, and stops
        // them from firing on later resumes.
        action.action();
        BaseApp.sApp.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
    }
}

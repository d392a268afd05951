package com.dorbetia.pk.arab.manager;

import android.app.Activity;

import com.dorbetia.pk.arab.adapter.ActivityLifecycleCallbacksAdapter;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.widgets.ConfirmDialog;

/**
 * Watches for the return from the overlay-permission settings page: once the permission is there,
 * the request dialog is dismissed, which runs the caller's action.
 */
public final class FloatWindowManagerOverlayLifecycleCallbacks extends ActivityLifecycleCallbacksAdapter {
    public final FloatWindowManager manager;
    public final ConfirmDialog dialog;

    public FloatWindowManagerOverlayLifecycleCallbacks(FloatWindowManager floatWindowManager, ConfirmDialog dialog) {
        this.manager = floatWindowManager;
        this.dialog = dialog;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (manager.canDrawOverlays(BaseApp.sApp)) {
            dialog.dismiss();
        }
    }
}

package com.dorbetia.pk.arab.manager;

import android.app.Activity;

import com.dorbetia.pk.arab.adapter.ActivityLifecycleCallbacksAdapter;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.widgets.ConfirmDialog;

/**
 * Watches for the return from the overlay-permission settings page: once the permission is there,
 * the request dialog is dismissed, which runs the caller's action.
 */
public final class FloatWindowManager$2 extends ActivityLifecycleCallbacksAdapter {
    public final FloatWindowManager this$0;
    public final ConfirmDialog dialog;

    public FloatWindowManager$2(FloatWindowManager floatWindowManager, ConfirmDialog dialog) {
        this.this$0 = floatWindowManager;
        this.dialog = dialog;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (this$0.canDrawOverlays(BaseApp.sApp)) {
            dialog.dismiss();
        }
    }
}

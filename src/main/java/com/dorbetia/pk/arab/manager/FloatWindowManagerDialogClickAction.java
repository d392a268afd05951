/*
 * Handles clicks on the overlay-permission dialog. Button 1 opens the system screen for this app's
 * overlay permission, registers activity lifecycle callbacks tied to the dialog, and sets a
 * dismiss listener built from the action and those callbacks. Any other button just dismisses the
 * dialog. Only the latest dialog and its callbacks are remembered, in two fields replaced on each
 * button-1 click.
 */
package com.dorbetia.pk.arab.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dorbetia.pk.arab.base.Action;
import com.dorbetia.pk.arab.base.Action2;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.widgets.ConfirmDialog;

import java.util.Objects;

public final class FloatWindowManagerDialogClickAction implements Action2 {
    public final FloatWindowManager manager;
    public final Action action;
    /**
     * Dialog and callbacks from the last button-1 click, kept so those callbacks can be
     * unregistered when the same dialog is clicked again.
     */
    private ConfirmDialog callbacksDialog;
    private FloatWindowManagerOverlayLifecycleCallbacks callbacks;

    public FloatWindowManagerDialogClickAction(FloatWindowManager floatWindowManager, Action action) {
        this.manager = floatWindowManager;
        this.action = action;
    }

    @Override // com.dorbetia.pk.arab.base.Action2
    public final void action(Object dialog, Object which) {
        ConfirmDialog confirmDialog = (ConfirmDialog) dialog;
        Integer button = (Integer) which;
        Objects.requireNonNull(manager);
        if (button.intValue() == 1) {
            Context context = BaseApp.sApp;
            Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + context.getPackageName()));
            // From a non-Activity context, startActivity requires FLAG_ACTIVITY_NEW_TASK.
            if (false == (context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // Skips the launch when no activity handles the intent, which avoids
            // ActivityNotFoundException. The callbacks are still registered in that case.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
            // The lifecycle callbacks are registered only after leaving for settings. Callbacks
            // registered earlier for this dialog are unregistered first, and the new dismiss
            // listener replaces any earlier one and unregisters the new callbacks.
            if (this.callbacksDialog == confirmDialog && this.callbacks != null) {
                BaseApp.sApp.unregisterActivityLifecycleCallbacks(this.callbacks);
            }
            FloatWindowManagerOverlayLifecycleCallbacks lifecycleCallbacks = new FloatWindowManagerOverlayLifecycleCallbacks(manager, confirmDialog);
            BaseApp.sApp.registerActivityLifecycleCallbacks(lifecycleCallbacks);
            this.callbacksDialog = confirmDialog;
            this.callbacks = lifecycleCallbacks;
            confirmDialog.setOnDismissListener(new FloatWindowManagerSettingsDismissListener(action, lifecycleCallbacks));
            return;
        }
        // Only buttons other than 1 close the dialog; button 1 leaves it open.
        confirmDialog.dismiss();
    }
}

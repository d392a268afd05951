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

/* compiled from: lambda */
public final /* synthetic */ class _$$Lambda$FloatWindowManager$Wp0xKJKGqOtkpxpxQn14Dt__Rxo implements Action2 {
    public final /* synthetic */ FloatWindowManager f$0;
    public final /* synthetic */ Action f$1;
    private ConfirmDialog callbacksDialog;
    private FloatWindowManager$2 callbacks;

    public /* synthetic */ _$$Lambda$FloatWindowManager$Wp0xKJKGqOtkpxpxQn14Dt__Rxo(FloatWindowManager floatWindowManager, Action action) {
        this.f$0 = floatWindowManager;
        this.f$1 = action;
    }

    @Override // com.dorbetia.pk.arab.base.Action2
    public final void action(Object dialog, Object which) {
        FloatWindowManager floatWindowManager = this.f$0;
        Action action = this.f$1;
        ConfirmDialog confirmDialog = (ConfirmDialog) dialog;
        Integer button = (Integer) which;
        Objects.requireNonNull(floatWindowManager);
        if (button.intValue() == 1) {
            Context context = BaseApp.sApp;
            Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + context.getPackageName()));
            // BaseApp.sApp is the Application, not an Activity, so FLAG_ACTIVITY_NEW_TASK is
            // needed to start an activity from it.
            if (false == (context instanceof Activity)) {
                intent.addFlags(268435456);
            }
            // The launch is skipped when no activity can handle the intent, which avoids
            // ActivityNotFoundException.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
            // The lifecycle callbacks are registered only after leaving for settings. Callbacks
            // registered earlier for this dialog are unregistered first, and the new dismiss
            // listener replaces any earlier one and unregisters the new callbacks.
            if (this.callbacksDialog == confirmDialog && this.callbacks != null) {
                BaseApp.sApp.unregisterActivityLifecycleCallbacks(this.callbacks);
            }
            FloatWindowManager$2 lifecycleCallbacks = new FloatWindowManager$2(floatWindowManager, confirmDialog);
            BaseApp.sApp.registerActivityLifecycleCallbacks(lifecycleCallbacks);
            this.callbacksDialog = confirmDialog;
            this.callbacks = lifecycleCallbacks;
            confirmDialog.setOnDismissListener(new _$$Lambda$FloatWindowManager$Eu0_VpwApwuy7kaVGf7gQg0Mzdo(action, lifecycleCallbacks));
            return;
        }
        confirmDialog.dismiss();
    }
}

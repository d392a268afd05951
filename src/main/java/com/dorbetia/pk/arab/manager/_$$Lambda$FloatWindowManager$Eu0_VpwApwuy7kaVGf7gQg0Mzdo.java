package com.dorbetia.pk.arab.manager;

import android.content.DialogInterface;

import com.dorbetia.pk.arab.adapter.ActivityLifecycleCallbacksAdapter;
import com.dorbetia.pk.arab.base.Action;
import com.dorbetia.pk.arab.base.BaseApp;

/* compiled from: lambda */
public final /* synthetic */ class _$$Lambda$FloatWindowManager$Eu0_VpwApwuy7kaVGf7gQg0Mzdo implements DialogInterface.OnDismissListener {
    public final /* synthetic */ Action f$0;
    public final /* synthetic */ ActivityLifecycleCallbacksAdapter f$1;

    public /* synthetic */ _$$Lambda$FloatWindowManager$Eu0_VpwApwuy7kaVGf7gQg0Mzdo(Action action, ActivityLifecycleCallbacksAdapter activityLifecycleCallbacksAdapter) {
        this.f$0 = action;
        this.f$1 = activityLifecycleCallbacksAdapter;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        Action action = this.f$0;
        ActivityLifecycleCallbacksAdapter activityLifecycleCallbacksAdapter = this.f$1;
        FloatWindowManager floatWindowManager = FloatWindowManager.sInst;
        action.action();
        BaseApp.sApp.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacksAdapter);
    }
}

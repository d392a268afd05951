package com.dorbetia.pk.arab.manager;

import android.content.DialogInterface;

import com.dorbetia.pk.arab.base.Action;

/* compiled from: lambda */
public final /* synthetic */ class _$$Lambda$FloatWindowManager$K4EgK8kTt9abnGG_9jvt5366eG4 implements DialogInterface.OnDismissListener {
    public final /* synthetic */ Action f$0;

    public /* synthetic */ _$$Lambda$FloatWindowManager$K4EgK8kTt9abnGG_9jvt5366eG4(Action action) {
        this.f$0 = action;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        Action action = this.f$0;
        FloatWindowManager floatWindowManager = FloatWindowManager.sInst;
        action.action();
    }
}

/*
 * Dialog base that routes objects given to add into a WeakActionRelease and calls its clean when
 * the dialog stops.
 */
package com.dorbetia.pk.arab.base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dorbetia.sawa.base.dialog.keyevent.EventDialog;

public class BaseDialog extends EventDialog implements Release {
    public WeakActionRelease mRelease = WeakActionRelease.Factory.create();

    @Override
    public <T> T add(T delegate) {
        return mRelease.add(delegate);
    }

    public BaseDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onStop() {
        // Runs clean on each stop, so delegates added earlier are handled whenever the dialog
        // stops.
        mRelease.clean();
    }
}

/*
 * Close button handler for InviteJoinUnionWindow: dismisses the window, then reports the click to
 * the analytics SDK.
 */
package com.dorbetia.pk.arab.ui.union;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class InviteJoinUnionWindowCloseClickListener implements View.OnClickListener {
    public final InviteJoinUnionWindow window;

    public InviteJoinUnionWindowCloseClickListener(InviteJoinUnionWindow window) {
        this.window = window;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Dismissed before the analytics call, so closing does not depend on it.
        this.window.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

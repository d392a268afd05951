/*
 * Handles the cancel tap on a sent invitation by passing the window's mInviteGame to the
 * InviteListener given at construction, then recording the click; the window itself is not
 * dismissed here.
 */
package com.dorbetia.pk.arab.ui.invite;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class CancelInviteClickListener implements View.OnClickListener {
    public final InviteGameWindow window;
    public final InviteGameWindow.InviteListener listener;

    @Override
    public final void onClick(View view) {
        InviteGameWindow window = this.window;
        listener.onCanceled(window.mInviteGame);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public CancelInviteClickListener(InviteGameWindow window, InviteGameWindow.InviteListener inviteListener) {
        this.window = window;
        this.listener = inviteListener;
    }
}

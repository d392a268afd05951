/*
 * Starts a download of the game captured at construction by passing it to
 * InviteGameWindow.downloadReceiveGame, then records the click for analytics.
 */
package com.dorbetia.pk.arab.ui.invite;

import android.view.View;

import com.dorbetia.pk.arab.bean.GameInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class ReceiveGameDownloadClickListener implements View.OnClickListener {
    public final InviteGameWindow owner;
    public final GameInfo info;

    @Override
    public final void onClick(View view) {
        owner.downloadReceiveGame(info);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public ReceiveGameDownloadClickListener(InviteGameWindow owner, GameInfo info) {
        this.owner = owner;
        this.info = info;
    }
}

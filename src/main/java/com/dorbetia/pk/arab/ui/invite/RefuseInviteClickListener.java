/*
 * Handles a tap on the refuse button of an incoming invitation, following the same steps as the
 * accept flow. With a connection and a pending game it hides the button behind a progress bar and
 * calls the refuse-invite API; the callback, registered through window.add, restores the button
 * and notifies the receive listener.
 */
package com.dorbetia.pk.arab.ui.invite;

import android.view.View;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.api.ApiTools;
import com.dorbetia.pk.arab.base.Action1;
import com.dorbetia.pk.arab.manager.NetworkManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.lorrelix.baselibrary.utils.AppUtils;

public final class RefuseInviteClickListener implements View.OnClickListener {
    public final InviteGameWindow window;

    @Override
    public final void onClick(View view) {
        InviteGameWindow window = this.window;
        if (!NetworkManager.requestNetworkConnectedAndReminder(window.mActivity)) {
            ;
        } else if (window.mReceiveGame == null) {
            window.dismissReceive();
        } else {
            window.mRefuseInvite.setVisibility(View.INVISIBLE);
            window.mRefuseProgressBar.setVisibility(View.VISIBLE);
            ApiTools.Game.refuseInvite(window.mReceiveGame.gameId, window.mPkUid, window.add(new Action1() {
                @Override
                public final void action(Object result) {
                    Integer code = (Integer)result;
                    // Results that come back after the window stopped showing are ignored.
                    if (window.isShowing()) {
                        window.mRefuseInvite.setVisibility(View.VISIBLE);
                        window.mRefuseProgressBar.setVisibility(View.INVISIBLE);
                        // onRefused is called whatever the code, so the listener treats the invite
                        // as refused even when the request failed; a non-zero code only adds a
                        // toast.
                        window.mReceiveListener.onRefused(window.mReceiveGame);
                        if (code != 0) {
                            AppUtils.showLongToast(window.mActivity, R.string.invite_refuse_failed);
                        }
                    }
                }
            }));
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public RefuseInviteClickListener(InviteGameWindow window) {
        this.window = window;
    }
}

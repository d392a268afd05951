/*
 * Handles a tap on the accept button of an incoming invitation shown by InviteGameWindow. After a
 * connectivity check it either closes the receive view when no game is pending, or swaps the
 * accept button for a progress bar and calls the accept-invite API with the game id and the
 * window's mPkUid. The callback, passed through window.add, restores the button and on success
 * hands the game and room id to the window's receive listener.
 */
package com.dorbetia.pk.arab.ui.invite;

import android.view.View;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.api.ApiTools;
import com.dorbetia.pk.arab.base.Action2;
import com.dorbetia.pk.arab.bean.InviteInfo;
import com.dorbetia.pk.arab.manager.NetworkManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.lorrelix.baselibrary.utils.AppUtils;

public final class AcceptInviteClickListener implements View.OnClickListener {
    public final InviteGameWindow owner;

    @Override
    public final void onClick(View view) {
        InviteGameWindow window = owner;
        // When the connectivity check fails nothing else happens apart from the click being
        // tracked.
        if (!NetworkManager.requestNetworkConnectedAndReminder(window.mActivity)) {
            ;
        } else if (window.mReceiveGame == null) {
            window.dismissReceive();
        } else {
            window.mAcceptOrRetryInvite.setVisibility(View.INVISIBLE);
            window.mAccessProgressBar.setVisibility(View.VISIBLE);
            ApiTools.Game.acceptInvite(window.mReceiveGame.gameId, window.mPkUid, window.add(new Action2() {
                @Override
                public final void action(Object result, Object data) {
                    Integer code = (Integer)result;
                    InviteInfo info = (InviteInfo)data;
                    // A result arriving after the window stopped showing is dropped, so a hidden
                    // window's views are not touched.
                    if (window.isShowing()) {
                        window.mAcceptOrRetryInvite.setVisibility(View.VISIBLE);
                        window.mAccessProgressBar.setVisibility(View.INVISIBLE);
                        // Success needs both a zero code and a non-null InviteInfo; if either is
                        // missing the failure toast shows instead.
                        if (code == 0 && info != null) {
                            window.mReceiveListener.onAccept(window.mReceiveGame, info.roomId);
                        } else {
                            AppUtils.showLongToast(window.mActivity, R.string.invite_accept_failed);
                        }

                    }
                }
            }));
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public AcceptInviteClickListener(InviteGameWindow owner) {
        this.owner = owner;
    }
}

/*
 * Click handler for the accept button, installed on the confirm button by
 * GameResultActivityInviteGameListener. It takes the opponent's pending invite command out of the
 * shared command array and hands it, with the resolved game info, to the activity's
 * download-and-start step, then records the click for analytics.
 */
package com.dorbetia.pk.arab.ui.pk;

import android.util.SparseArray;
import android.view.View;

import com.dorbetia.pk.arab.bean.ChatCmdBean;
import com.dorbetia.pk.arab.bean.GameInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class GameResultActivityAcceptInviteClick implements View.OnClickListener {
    public final GameResultActivity activity;
    public final SparseArray inviteCmds;
    public final int uid;
    public final GameInfo gameInfo;

    public GameResultActivityAcceptInviteClick(GameResultActivity activity, SparseArray inviteCmds, int uid, GameInfo gameInfo) {
        this.activity = activity;
        this.inviteCmds = inviteCmds;
        this.uid = uid;
        this.gameInfo = gameInfo;
    }

    @Override
    public final void onClick(View view) {
        // Consume the pending command before starting the game
        ChatCmdBean chatCmdBean = (ChatCmdBean) this.inviteCmds.get(this.uid);
        // If the entry for this uid is already gone, SparseArray.get returns null and that null
        // command is what gets passed on.
        this.inviteCmds.remove(this.uid);
        this.activity.downloadAndStartGame(this.gameInfo, chatCmdBean);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

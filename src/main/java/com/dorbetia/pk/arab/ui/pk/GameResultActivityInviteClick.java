/*
 * Sends the opponent an invite for the game just played. If InviteGameManager accepts the request,
 * the confirm button becomes a waiting label showing the game name and the local user's bubble
 * shows the invitation. Otherwise a failure toast appears. The server's answer arrives later in
 * GameResultActivityInviteResultAction, which is registered through the activity's add method.
 */
package com.dorbetia.pk.arab.ui.pk;

import android.view.View;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.manager.game.InviteGameManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.lorrelix.baselibrary.utils.AppUtils;

public final class GameResultActivityInviteClick implements View.OnClickListener {
    public final GameResultActivity activity;

    public GameResultActivityInviteClick(GameResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (InviteGameManager.get(this.activity).inviteGame(this.activity.mGameInfo, this.activity.mUser.getUid(), this.activity.add(new GameResultActivityInviteResultAction(this.activity)))) {
            // Clearing the listener stops a second invite from being sent while this one is
            // pending.
            this.activity.mConfirm.setOnClickListener(null);
            this.activity.mConfirm.setText(BaseApp.sApp.getString(R.string.wait_confirm_pk, new Object[]{this.activity.mGameInfo.name}));
            this.activity.mMyBubbleIcon.setVisibility(View.VISIBLE);
            this.activity.mMyBubble.setVisibility(View.VISIBLE);
            this.activity.mMyBubble.setText(R.string.pk_invitation);
        } else {
            AppUtils.showLongToast(this.activity, R.string.failed_to_send_invitation);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

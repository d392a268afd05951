package com.dorbetia.pk.arab.ui.pk;

import android.view.View;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.manager.game.InviteGameManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.lorrelix.baselibrary.utils.AppUtils;

public final /* synthetic */ class GameResultActivityInviteClick implements View.OnClickListener {
    public final /* synthetic */ GameResultActivity f$0;

    public /* synthetic */ GameResultActivityInviteClick(GameResultActivity gameResultActivity) {
        this.f$0 = gameResultActivity;
    }

    @Override
    public final void onClick(View view) {
        // The button is disabled and the waiting text shown only when inviteGame accepts the
        // request. The later result comes back through the action wrapped by add.
        if (InviteGameManager.get(this.f$0).inviteGame(this.f$0.mGameInfo, this.f$0.mUser.getUid(), this.f$0.add(new GameResultActivityInviteResultAction(this.f$0)))) {
            // Dropping the listener prevents repeated invitations while one is pending.
            this.f$0.mConfirm.setOnClickListener(null);
            this.f$0.mConfirm.setText(BaseApp.sApp.getString(R.string.wait_confirm_pk, new Object[]{this.f$0.mGameInfo.name}));
            this.f$0.mMyBubbleIcon.setVisibility(0);
            this.f$0.mMyBubble.setVisibility(0);
            this.f$0.mMyBubble.setText(R.string.pk_invitation);
        } else {
            AppUtils.showLongToast(this.f$0, (int) R.string.failed_to_send_invitation);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

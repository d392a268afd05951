/*
 * Handles the reply to an invite sent from the result screen. The first argument is an Integer
 * status and the second an InviteInfo. A status of 0 with a non-empty room id logs a game-position
 * event and lets GamePkManager finish the screen with code 1 and that room id. Any other outcome
 * shows a failure toast.
 */
package com.dorbetia.pk.arab.ui.pk;

import android.text.TextUtils;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.Action2;
import com.dorbetia.pk.arab.bean.InviteInfo;
import com.dorbetia.pk.arab.manager.SensorsManager;
import com.dorbetia.pk.arab.manager.game.GamePkManager;
import com.lorrelix.baselibrary.utils.AppUtils;

public final class GameResultActivityInviteResultAction implements Action2 {
    public final GameResultActivity activity;

    public GameResultActivityInviteResultAction(GameResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void action(Object result, Object data) {
        Integer code = (Integer) result;
        InviteInfo inviteInfo = (InviteInfo) data;
        // When isSafe returns false, the reply is dropped without a toast or navigation.
        if (this.activity.isSafe()) {
            if (code.intValue() == 0 && inviteInfo != null && !TextUtils.isEmpty(inviteInfo.roomId)) {
                SensorsManager.get().gamePosition(this.activity.mGameInfo.gameId, 2, -1, 0);
                GamePkManager.get().finishGameResultActivity(this.activity, 1, this.activity.mGameInfo, inviteInfo.roomId, this.activity.mUser);
            } else {
                AppUtils.showLongToast(this.activity, R.string.failed_to_send_invitation);
            }
        }
    }
}

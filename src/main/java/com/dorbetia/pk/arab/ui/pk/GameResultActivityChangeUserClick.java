/*
 * Handles the change-opponent button. It calls the activity's levelRoom, then asks GamePkManager
 * to finish the result screen with code 3.
 */
package com.dorbetia.pk.arab.ui.pk;

import android.view.View;

import com.dorbetia.pk.arab.manager.game.GamePkManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class GameResultActivityChangeUserClick implements View.OnClickListener {
    public final GameResultActivity activity;

    public GameResultActivityChangeUserClick(GameResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.levelRoom();
        // The room id comes from the finished game's result. The invite-result path instead passes
        // code 1 and the accepted invite's room id.
        GamePkManager.get().finishGameResultActivity(this.activity, 3, this.activity.mGameInfo, this.activity.mGameResult.roomid, this.activity.mUser);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

package com.dorbetia.pk.arab.ui.pk;

import android.view.View;

import com.dorbetia.pk.arab.manager.game.GamePkManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final /* synthetic */ class GameResultActivityChangeUserClick implements View.OnClickListener {
    public final /* synthetic */ GameResultActivity f$0;

    public /* synthetic */ GameResultActivityChangeUserClick(GameResultActivity gameResultActivity) {
        this.f$0 = gameResultActivity;
    }

    @Override
    public final void onClick(View view) {
        // The room is left before handing off to the manager with the result's room id. This exit
        // does not call finish itself.
        this.f$0.levelRoom();
        GamePkManager.get().finishGameResultActivity(this.f$0, 3, this.f$0.mGameInfo, this.f$0.mGameResult.roomid, this.f$0.mUser);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

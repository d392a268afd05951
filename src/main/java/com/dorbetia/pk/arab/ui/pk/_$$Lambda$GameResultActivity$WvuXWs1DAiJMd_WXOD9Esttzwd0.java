package com.dorbetia.pk.arab.ui.pk;

import android.view.View;

import com.dorbetia.pk.arab.manager.game.GamePkManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final /* synthetic */ class _$$Lambda$GameResultActivity$WvuXWs1DAiJMd_WXOD9Esttzwd0 implements View.OnClickListener {
    public final /* synthetic */ GameResultActivity f$0;

    public /* synthetic */ _$$Lambda$GameResultActivity$WvuXWs1DAiJMd_WXOD9Esttzwd0(GameResultActivity gameResultActivity) {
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

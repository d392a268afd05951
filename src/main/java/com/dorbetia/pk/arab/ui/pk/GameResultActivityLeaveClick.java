package com.dorbetia.pk.arab.ui.pk;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final /* synthetic */ class GameResultActivityLeaveClick implements View.OnClickListener {
    public final /* synthetic */ GameResultActivity f$0;

    public /* synthetic */ GameResultActivityLeaveClick(GameResultActivity gameResultActivity) {
        this.f$0 = gameResultActivity;
    }

    @Override
    public final void onClick(View view) {
        // The room is left before finish, while the activity is still alive. Nothing else is
        // opened.
        this.f$0.levelRoom();
        this.f$0.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

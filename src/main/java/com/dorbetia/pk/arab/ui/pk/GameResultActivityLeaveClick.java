/*
 * Leave button handler. It calls the activity's levelRoom, finishes the activity, then records the
 * click for analytics.
 */
package com.dorbetia.pk.arab.ui.pk;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class GameResultActivityLeaveClick implements View.OnClickListener {
    public final GameResultActivity activity;

    public GameResultActivityLeaveClick(GameResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.levelRoom();
        // Unlike the chat and change-game handlers, nothing else is opened after finishing.
        this.activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

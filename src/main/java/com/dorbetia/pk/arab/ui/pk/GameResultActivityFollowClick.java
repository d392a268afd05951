/*
 * Follow button handler. It asks the contact repository to follow the opponent, logs a follow
 * event for that uid with a fixed source label, and hides the follow button.
 */
package com.dorbetia.pk.arab.ui.pk;

import android.view.View;

import com.dorbetia.pk.arab.room.RoomSaDataUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class GameResultActivityFollowClick implements View.OnClickListener {
    public final GameResultActivity activity;

    public GameResultActivityFollowClick(GameResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.mContactRepository.followNotSuspend(this.activity.mUser.getUid());
        RoomSaDataUtils.INSTANCE.followUser("游戏PK头像", 0, this.activity.mUser.getUid(), "follow");
        // The button is set to INVISIBLE, not GONE, so it keeps its space in the layout.
        this.activity.mFollow.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

package com.dorbetia.pk.arab.ui.pk;

import android.view.View;

import com.dorbetia.pk.arab.room.RoomSaDataUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final /* synthetic */ class GameResultActivityFollowClick implements View.OnClickListener {
    public final /* synthetic */ GameResultActivity f$0;

    public /* synthetic */ GameResultActivityFollowClick(GameResultActivity gameResultActivity) {
        this.f$0 = gameResultActivity;
    }

    @Override
    public final void onClick(View view) {
        // The button is hidden right away, without waiting for the outcome of the follow call.
        this.f$0.mContactRepository.followNotSuspend(this.f$0.mUser.getUid());
        RoomSaDataUtils.INSTANCE.followUser("游戏PK头像", 0, this.f$0.mUser.getUid(), "follow");
        // INVISIBLE keeps the button's layout space, so nearby views do not shift after following.
        this.f$0.mFollow.setVisibility(4);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

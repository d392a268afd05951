package com.dorbetia.pk.arab.ui.pk;

import android.view.View;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.ui.chat.IMChatActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final /* synthetic */ class GameResultActivityOpenChatClick implements View.OnClickListener {
    public final /* synthetic */ GameResultActivity f$0;

    public /* synthetic */ GameResultActivityOpenChatClick(GameResultActivity gameResultActivity) {
        this.f$0 = gameResultActivity;
    }

    @Override
    public final void onClick(View view) {
        // The screen finishes before the chat with the opponent opens. The same animation resource
        // is used for both enter and exit.
        this.f$0.levelRoom();
        this.f$0.finish();
        IMChatActivity.start(this.f$0, this.f$0.mUser.getUid(), null);
        this.f$0.overridePendingTransition(R.anim.stay, R.anim.stay);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

/*
 * Opens the chat with the opponent. It calls levelRoom, finishes the result screen and starts
 * IMChatActivity for the opponent's uid, using the stay animation for both enter and exit.
 */
package com.dorbetia.pk.arab.ui.pk;

import android.view.View;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.ui.chat.IMChatActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class GameResultActivityOpenChatClick implements View.OnClickListener {
    public final GameResultActivity activity;

    public GameResultActivityOpenChatClick(GameResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.levelRoom();
        this.activity.finish();
        IMChatActivity.start(this.activity, this.activity.mUser.getUid(), null);
        // This must follow the activity start it applies to, so it comes after
        // IMChatActivity.start.
        this.activity.overridePendingTransition(R.anim.stay, R.anim.stay);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

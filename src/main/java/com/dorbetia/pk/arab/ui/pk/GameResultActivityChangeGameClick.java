/*
 * Handles the change-game button. It sends a change-game request for the opponent with the current
 * session key, closes the result screen and opens the chat with that opponent, then records the
 * click.
 */
package com.dorbetia.pk.arab.ui.pk;

import android.view.View;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.adapter.CallbackAdapter;
import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.ui.chat.IMChatActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class GameResultActivityChangeGameClick implements View.OnClickListener {
    public final GameResultActivity activity;

    public GameResultActivityChangeGameClick(GameResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String sessionKey = AccountManager.get().getSessionKey();
        // The reply is not inspected here. The screen switch goes ahead right after the call is
        // enqueued, without waiting for the server.
        ApiManager.get().changeGame(sessionKey, this.activity.mUser.getUid()).enqueue(new CallbackAdapter<>());
        this.activity.finish();
        IMChatActivity.start(this.activity, this.activity.mUser.getUid(), null);
        // This must follow the activity start it applies to, so it comes after
        // IMChatActivity.start.
        this.activity.overridePendingTransition(R.anim.stay, R.anim.stay);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

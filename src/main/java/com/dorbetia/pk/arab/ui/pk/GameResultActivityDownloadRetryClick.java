/*
 * Retry handler. It repeats the activity's download-and-start call with the game info and chat
 * command captured when the listener was built, then records the click for analytics.
 */
package com.dorbetia.pk.arab.ui.pk;

import android.view.View;

import com.dorbetia.pk.arab.bean.ChatCmdBean;
import com.dorbetia.pk.arab.bean.GameInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class GameResultActivityDownloadRetryClick implements View.OnClickListener {
    public final GameResultActivity activity;
    public final GameInfo gameInfo;
    public final ChatCmdBean cmd;

    public GameResultActivityDownloadRetryClick(GameResultActivity activity, GameInfo gameInfo, ChatCmdBean cmd) {
        this.activity = activity;
        this.gameInfo = gameInfo;
        this.cmd = cmd;
    }

    @Override
    public final void onClick(View view) {
        // Nothing is removed from or re-read out of the invite array here, unlike the
        // accept-invite handler. Each click reuses the same captured command.
        this.activity.downloadAndStartGame(this.gameInfo, this.cmd);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

package com.dorbetia.pk.arab.ui.pk;

import android.view.View;

import com.dorbetia.pk.arab.bean.ChatCmdBean;
import com.dorbetia.pk.arab.bean.GameInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class GameResultActivityAcceptRetryClick implements View.OnClickListener {
    public final GameResultActivity activity;
    public final GameInfo gameInfo;
    public final ChatCmdBean cmd;

    public GameResultActivityAcceptRetryClick(GameResultActivity activity, GameInfo gameInfo, ChatCmdBean cmd) {
        this.activity = activity;
        this.gameInfo = gameInfo;
        this.cmd = cmd;
    }

    @Override
    public final void onClick(View view) {
        // Passes the captured game info and command to the activity, then records the click.
        // Tracking is skipped if that call throws.
        this.activity.downloadAndStartGame(this.gameInfo, this.cmd);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

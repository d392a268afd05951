package com.dorbetia.pk.arab.ui.pk;

import android.view.View;

import com.dorbetia.pk.arab.bean.ChatCmdBean;
import com.dorbetia.pk.arab.bean.GameInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Click handler that starts the captured game with the captured command. The click is recorded
 * only after the start call returns, so a throwing start is never tracked.
 */
public final /* synthetic */ class GameResultActivityDownloadRetryClick implements View.OnClickListener {
    public final /* synthetic */ GameResultActivity f$0;
    public final /* synthetic */ GameInfo f$1;
    public final /* synthetic */ ChatCmdBean f$2;

    public /* synthetic */ GameResultActivityDownloadRetryClick(GameResultActivity observer, GameInfo gameInfo, ChatCmdBean chatCmdBean) {
        this.f$0 = observer;
        this.f$1 = gameInfo;
        this.f$2 = chatCmdBean;
    }

    @Override
    public final void onClick(View view) {
        this.f$0.downloadAndStartGame(this.f$1, this.f$2);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

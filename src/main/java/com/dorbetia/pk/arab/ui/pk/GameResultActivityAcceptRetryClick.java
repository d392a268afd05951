package com.dorbetia.pk.arab.ui.pk;

import android.view.View;

import com.dorbetia.pk.arab.bean.ChatCmdBean;
import com.dorbetia.pk.arab.bean.GameInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final /* synthetic */ class GameResultActivityAcceptRetryClick implements View.OnClickListener {
    public final /* synthetic */ GameResultActivity f$0;
    public final /* synthetic */ GameInfo f$1;
    public final /* synthetic */ ChatCmdBean f$2;

    public /* synthetic */ GameResultActivityAcceptRetryClick(GameResultActivity parent, GameInfo gameInfo, ChatCmdBean chatCmdBean) {
        this.f$0 = parent;
        this.f$1 = gameInfo;
        this.f$2 = chatCmdBean;
    }

    @Override
    public final void onClick(View view) {
        // Passes the captured game info and command to the activity, then records the click.
        // Tracking is skipped if that call throws.
        this.f$0.downloadAndStartGame(this.f$1, this.f$2);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

package com.dorbetia.pk.arab.ui.pk;

import android.util.SparseArray;
import android.view.View;

import com.dorbetia.pk.arab.bean.ChatCmdBean;
import com.dorbetia.pk.arab.bean.GameInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final /* synthetic */ class GameResultActivityAcceptInviteClick implements View.OnClickListener {
    public final /* synthetic */ GameResultActivity f$0;
    public final /* synthetic */ SparseArray f$1;
    public final /* synthetic */ int f$2;
    public final /* synthetic */ GameInfo f$3;

    public /* synthetic */ GameResultActivityAcceptInviteClick(GameResultActivity gameResultActivity, SparseArray sparseArray, int i, GameInfo gameInfo) {
        this.f$0 = gameResultActivity;
        this.f$1 = sparseArray;
        this.f$2 = i;
        this.f$3 = gameInfo;
    }

    @Override
    public final void onClick(View view) {
        // Consume the pending command before starting the game
        ChatCmdBean chatCmdBean = (ChatCmdBean) this.f$1.get(this.f$2);
        // The entry is removed from the shared array. A second click then passes a null command,
        // and the observer finds nothing for this uid in this array.
        this.f$1.remove(this.f$2);
        this.f$0.downloadAndStartGame(this.f$3, chatCmdBean);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

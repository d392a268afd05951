package com.dorbetia.pk.arab.ui.pk;

import android.view.View;

import com.dorbetia.pk.arab.bean.ChatCmdBean;
import com.dorbetia.pk.arab.bean.GameInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final /* synthetic */ class _$$Lambda$GameResultActivity$2$15KhzBHAKdTy9U64gbTAlnK1P0w implements View.OnClickListener {
    public final /* synthetic */ GameResultActivity$2 f$0;
    public final /* synthetic */ GameInfo f$1;
    public final /* synthetic */ ChatCmdBean f$2;

    public /* synthetic */ _$$Lambda$GameResultActivity$2$15KhzBHAKdTy9U64gbTAlnK1P0w(GameResultActivity$2 parent, GameInfo gameInfo, ChatCmdBean chatCmdBean) {
        this.f$0 = parent;
        this.f$1 = gameInfo;
        this.f$2 = chatCmdBean;
    }

    @Override
    public final void onClick(View view) {
        // Passes the captured game info and command to the activity through its access method,
        // then records the click. Tracking is skipped if that call throws.
        GameResultActivity._access$200(this.f$0.this$0, this.f$1, this.f$2);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

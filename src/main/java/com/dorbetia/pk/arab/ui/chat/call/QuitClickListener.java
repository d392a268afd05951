package com.dorbetia.pk.arab.ui.chat.call;

import android.view.View;

import com.dorbetia.pk.arab.manager.call.PhoneCallManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class QuitClickListener implements View.OnClickListener {
    public final CallingActivity activity;

    public QuitClickListener(CallingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.quitPage(PhoneCallManager.get().getEstablishUid());
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }
}

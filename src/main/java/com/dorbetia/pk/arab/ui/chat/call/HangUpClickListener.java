package com.dorbetia.pk.arab.ui.chat.call;

import android.view.View;

import com.dorbetia.pk.arab.manager.SensorsManager;
import com.dorbetia.pk.arab.manager.call.PhoneCallManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class HangUpClickListener implements View.OnClickListener {
    public final PhoneCallManager manager;

    public HangUpClickListener(PhoneCallManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onClick(View it) {
        SensorsManager.get().voiceCallHangUp();
        this.manager.hangup();
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }
}

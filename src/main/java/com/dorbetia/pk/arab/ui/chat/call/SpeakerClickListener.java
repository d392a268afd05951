package com.dorbetia.pk.arab.ui.chat.call;

import android.view.View;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.manager.call.PhoneCallManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.lorrelix.baselibrary.utils.AppUtils;

public final class SpeakerClickListener implements View.OnClickListener {
    public final PhoneCallManager manager;
    public final CallingActivity activity;

    public SpeakerClickListener(CallingActivity activity, PhoneCallManager manager) {
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public final void onClick(View it) {
        if (manager.speaker(!manager.isSpeaker())) {
            activity.updateState(manager);
        } else {
            AppUtils.showLongToast(BaseApp.sApp, R.string.no_speaker);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }
}

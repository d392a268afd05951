package com.dorbetia.pk.arab.ui.chat.call;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class DismissThenClickListener implements View.OnClickListener {
    public final View.OnClickListener listener;
    public final DialWindow window;

    public DismissThenClickListener(DialWindow window, View.OnClickListener listener) {
        this.window = window;
        this.listener = listener;
    }

    @Override
    public final void onClick(View it) {
        this.window.dismiss();
        this.listener.onClick(it);
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }
}

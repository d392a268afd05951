package com.dorbetia.pk.arab.ui.union;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class UnionListActivityRetryClickListener implements View.OnClickListener {
    public final UnionListActivity activity;

    public UnionListActivityRetryClickListener(UnionListActivity activity) {
        this.activity = activity;
    }

    /**
     * Clicking reruns the refresh of the UnionListActivity it holds, then reports the
     * click to analytics.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onRefresh();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

package com.dorbetia.pk.arab.ui.union;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/* compiled from: lambda */
public final /* synthetic */ class UnionListActivityRetryClickListener implements View.OnClickListener {
    public final /* synthetic */ UnionListActivity activity;

    public /* synthetic */ UnionListActivityRetryClickListener(UnionListActivity activity) {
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

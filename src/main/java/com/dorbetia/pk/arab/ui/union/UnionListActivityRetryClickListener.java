package com.dorbetia.pk.arab.ui.union;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/* compiled from: lambda */
public final /* synthetic */ class UnionListActivityRetryClickListener implements View.OnClickListener {
    public final /* synthetic */ UnionListActivity f$0;

    public /* synthetic */ UnionListActivityRetryClickListener(UnionListActivity unionListActivity$2) {
        this.f$0 = unionListActivity$2;
    }

    /**
     * Clicking reruns the refresh of the outer UnionListActivity through this$0, then reports the
     * click to analytics.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.f$0.onRefresh();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

package com.dorbetia.pk.arab.ui.union;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Click listener that moves the activity's pager to its second page, index 1, then reports the
 * click to Sensors analytics.
 */
public final /* synthetic */ class CreateUnionActivityNextPageClickListener implements View.OnClickListener {
    public final /* synthetic */ CreateUnionActivity f$0;

    public /* synthetic */ CreateUnionActivityNextPageClickListener(CreateUnionActivity createUnionActivity) {
        this.f$0 = createUnionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CreateUnionActivity createUnionActivity = this.f$0;
        createUnionActivity.mViewPager.setCurrentItem(1);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

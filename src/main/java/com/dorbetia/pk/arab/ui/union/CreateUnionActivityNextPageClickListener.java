/*
 * Click handler that moves the CreateUnionActivity pager to its second page and then reports the
 * click to the analytics SDK.
 */
package com.dorbetia.pk.arab.ui.union;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class CreateUnionActivityNextPageClickListener implements View.OnClickListener {
    public final CreateUnionActivity activity;

    public CreateUnionActivityNextPageClickListener(CreateUnionActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // ViewPager counts pages from zero, so index 1 is the second page.
        activity.mViewPager.setCurrentItem(1);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

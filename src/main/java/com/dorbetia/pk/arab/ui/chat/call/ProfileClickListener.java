package com.dorbetia.pk.arab.ui.chat.call;

import android.view.View;

import com.dorbetia.sawa.contact.entity.ContactInfo;
import com.dorbetia.sawa.profile.ProfileActivity;
import com.dorbetia.sawa.profile.ProfileSource;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class ProfileClickListener implements View.OnClickListener {
    public final ContactInfo info;
    public final CallingActivity activity;

    public ProfileClickListener(CallingActivity activity, ContactInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public final void onClick(View it) {
        ProfileActivity.Companion.launch(this.activity, this.info.getUid(), ProfileSource.PROFILE_OTHER);
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }
}

/*
 * Click handler for GameRankActivity that opens the profile screen for the uid held by
 * AccountManager, with the profile source set to ACTIVITY, and then reports the click through the
 * Sensors analytics helper.
 */
package com.dorbetia.pk.arab.ui.rank;

import android.view.View;

import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.sawa.profile.ProfileActivity;
import com.dorbetia.sawa.profile.ProfileSource;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class GameRankProfileClickListener implements View.OnClickListener {
    public final GameRankActivity activity;

    public GameRankProfileClickListener(GameRankActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Opens the current user's own profile
        ProfileActivity.Companion.launch(this.activity, AccountManager.get().getUid(), ProfileSource.ACTIVITY);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

/*
 * Closes the game's exit dialog without exiting when its dismiss button is clicked, then reports
 * the click to the Sensors Data analytics click tracker.
 */
package com.dorbetia.pk.arab.cocos;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class ExitDialogDismissClickListener implements View.OnClickListener {
    public final CocosGameFragment.ExitDialog dialog;

    public ExitDialogDismissClickListener(CocosGameFragment.ExitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

/*
 * Opens the exit confirmation dialog from the game's navigation bar exit button. It passes false,
 * so the dialog's exit action takes the game-page path with its delayed finish. Nothing is shown
 * unless the fragment has an activity that passes Utils.isSafe; the click is tracked either way.
 */
package com.dorbetia.pk.arab.cocos;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dorbetia.pk.arab.utils.Utils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class NavBarExitClickListener implements View.OnClickListener {
    public final CocosGameFragment.NavBarViewHolder holder;

    public NavBarExitClickListener(CocosGameFragment.NavBarViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        FragmentActivity activity = holder.fragment.getLifecycleActivity();
        if (activity != null && Utils.isSafe(activity)) {
            holder.fragment.new ExitDialog(activity,false).show();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

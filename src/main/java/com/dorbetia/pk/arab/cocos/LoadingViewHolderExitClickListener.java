/*
 * Opens the exit confirmation dialog from the loading screen's exit button. It passes true, so the
 * dialog's exit action takes the loading-page path. The dialog is shown only when the fragment
 * still has an activity that passes Utils.isSafe; the click is tracked either way.
 */
package com.dorbetia.pk.arab.cocos;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dorbetia.pk.arab.utils.Utils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class LoadingViewHolderExitClickListener implements View.OnClickListener {
    public final CocosGameFragment.LoadingViewHolder holder;

    public LoadingViewHolderExitClickListener(CocosGameFragment.LoadingViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        FragmentActivity activity = holder.fragment.getLifecycleActivity();
        if (activity != null && Utils.isSafe(activity)) {
            holder.fragment.new ExitDialog(activity,true).show();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

/*
 * Toggles game mute from the navigation bar. A click first requests the record-audio permission,
 * and the callback then decides whether to toggle mute or show the permission prompt.
 */
package com.dorbetia.pk.arab.cocos;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class NavBarMuteClickListener implements View.OnClickListener {
    public final CocosGameFragment.NavBarViewHolder holder;

    public NavBarMuteClickListener(CocosGameFragment.NavBarViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        holder.fragment.requestRecordAudioPermission(new NavBarRecordAudioCallback(holder));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

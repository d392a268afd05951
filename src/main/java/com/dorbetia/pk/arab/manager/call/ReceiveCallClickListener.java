/*
 * Click handler for an incoming-call view. A tap opens the chat screen for the caller's uid,
 * cancels the call's task posted on that view and removes the view from its parent group.
 */
package com.dorbetia.pk.arab.manager.call;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.dorbetia.pk.arab.ui.chat.IMChatActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class ReceiveCallClickListener implements View.OnClickListener {
    private final Activity activity;
    private final PhoneCallManager.ReceiveCall call;
    private final ViewGroup group;
    private final View view;

    public ReceiveCallClickListener(Activity activity, PhoneCallManager.ReceiveCall call, View view, ViewGroup group) {
        this.activity = activity;
        this.call = call;
        this.view = view;
        this.group = group;
    }

    @Override
    public final void onClick(View view) {
        IMChatActivity.start(this.activity, this.call.uid, null);
        // Cancelling call.task stops its pending run once the user has tapped the view.
        this.view.removeCallbacks(this.call.task);
        this.group.removeView(this.view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

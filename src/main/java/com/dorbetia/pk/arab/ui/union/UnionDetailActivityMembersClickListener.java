/*
 * Opens the member list for the union shown in UnionDetailActivity, passing the detail's gid and
 * founder uid with the values 1 and 104, then tracks the click.
 */
package com.dorbetia.pk.arab.ui.union;

import android.view.View;

import com.dorbetia.pk.arab.bean.UnionDetail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class UnionDetailActivityMembersClickListener implements View.OnClickListener {
    public final UnionDetailActivity activity;
    public final UnionDetail detail;

    public UnionDetailActivityMembersClickListener(UnionDetailActivity activity, UnionDetail detail) {
        this.activity = activity;
        this.detail = detail;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // detail is the one captured when the listener was made, so a later reload of the page
        // does not change what this opens.
        UnionMembersActivity.startUnionMembers(activity, detail.gid, detail.founderUid, 1, 104);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

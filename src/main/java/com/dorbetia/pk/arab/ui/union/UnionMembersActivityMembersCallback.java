/*
 * Fills UnionMembersActivity's list when a member fetch returns. It stops the refresh spinner,
 * then either shows the list and sets up the adapter with the members, founder uid and gid, or
 * shows the message view instead. The result code is not read; only the list decides.
 */
package com.dorbetia.pk.arab.ui.union;

import android.view.View;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.Action2;

import java.util.List;

public final class UnionMembersActivityMembersCallback implements Action2 {
    public final UnionMembersActivity activity;

    public UnionMembersActivityMembersCallback(UnionMembersActivity activity) {
        this.activity = activity;
    }

    @Override // com.dorbetia.pk.arab.base.Action2
    public final void action(Object code, Object members) {
        List list = (List) members;
        if (activity.isSafe()) {
            activity.mRefreshLayout.setRefreshing(false);
            if (list != null && list.size() > 0) {
                activity.mMsg.setVisibility(View.INVISIBLE);
                activity.mUserList.setVisibility(View.VISIBLE);
                activity.mMemberAdapter.setup(list, activity.mFounderUid, activity.mGid);
            } else {
                activity.mMsg.setVisibility(View.VISIBLE);
                activity.mUserList.setVisibility(View.INVISIBLE);
                // Only mode 3 switches the message to the no-applications text; other modes keep
                // whatever text mMsg already has.
                if (activity.mMode == 3) {
                    activity.mMsg.setText(R.string.union_no_applications);
                }
            }
        }
    }
}

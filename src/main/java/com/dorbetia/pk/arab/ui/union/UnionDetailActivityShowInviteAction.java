/*
 * Deferred action that shows the activity's invite window pinned to the bottom of the refresh
 * layout's window.
 */
package com.dorbetia.pk.arab.ui.union;

import android.view.Gravity;

import com.dorbetia.pk.arab.base.Action1;

public final class UnionDetailActivityShowInviteAction implements Action1 {
    public final UnionDetailActivity activity;

    public UnionDetailActivityShowInviteAction(UnionDetailActivity activity) {
        this.activity = activity;
    }

    @Override // com.dorbetia.pk.arab.base.Action1
    public final void action(Object activity) {
        // mInviteWindow must already exist; the menu listener builds it before scheduling this.
        // The Object argument is unused.
        this.activity.mInviteWindow.showAtLocation(this.activity.mRefreshLayout, Gravity.BOTTOM, 0, 0);
    }
}

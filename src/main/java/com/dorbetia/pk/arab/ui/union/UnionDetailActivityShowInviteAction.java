package com.dorbetia.pk.arab.ui.union;

import com.dorbetia.pk.arab.base.Action1;

/* compiled from: lambda */
public final /* synthetic */ class UnionDetailActivityShowInviteAction implements Action1 {
    public final /* synthetic */ UnionDetailActivity activity;

    public /* synthetic */ UnionDetailActivityShowInviteAction(UnionDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows mInviteWindow over the refresh layout. It relies on the menu handler having created
     * the window before this runs.
     */
    @Override // com.dorbetia.pk.arab.base.Action1
    public final void action(Object activity) {
        UnionDetailActivity unionDetailActivity = this.activity;
        unionDetailActivity.mInviteWindow.showAtLocation(unionDetailActivity.mRefreshLayout, 80, 0, 0);
    }
}

package com.dorbetia.pk.arab.ui.union;

import android.view.View;

import com.dorbetia.pk.arab.base.Action1;

/* compiled from: lambda */
public final /* synthetic */ class UnionDetailActivityShowMenuAction implements Action1 {
    public final /* synthetic */ UnionDetailActivity f$0;
    public final /* synthetic */ View f$1;

    public /* synthetic */ UnionDetailActivityShowMenuAction(UnionDetailActivity unionDetailActivity, View view) {
        this.f$0 = unionDetailActivity;
        this.f$1 = view;
    }

    /**
     * Shows the activity's popup menu as a drop-down from the anchor view captured when this
     * action was created.
     */
    @Override // com.dorbetia.pk.arab.base.Action1
    public final void action(Object activity) {
        UnionDetailActivity unionDetailActivity = this.f$0;
        View anchor = this.f$1;
        unionDetailActivity.mPopupMenu.showAsDropDown(anchor, 80, 0, 0);
    }
}

/*
 * Deferred action that drops the activity's popup menu below the anchor view given at
 * construction.
 */
package com.dorbetia.pk.arab.ui.union;

import android.view.View;

import com.dorbetia.pk.arab.base.Action1;

public final class UnionDetailActivityShowMenuAction implements Action1 {
    public final UnionDetailActivity activity;
    public final View anchor;

    public UnionDetailActivityShowMenuAction(UnionDetailActivity activity, View anchor) {
        this.activity = activity;
        this.anchor = anchor;
    }

    @Override // com.dorbetia.pk.arab.base.Action1
    public final void action(Object activity) {
        // x offset 80 pixels, y offset 0 and gravity 0; the Object argument is unused.
        this.activity.mPopupMenu.showAsDropDown(anchor, 80, 0, 0);
    }
}

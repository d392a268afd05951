/*
 * Deferred action that shows a member row's popup menu at a screen position held in a two-element
 * array.
 */
package com.dorbetia.pk.arab.ui.union;

import android.view.Gravity;

import com.dorbetia.pk.arab.base.Action1;

public final class MemberViewHolderShowMenuAction implements Action1 {
    public final MemberViewHolder holder;
    public final int[] location;

    public MemberViewHolderShowMenuAction(MemberViewHolder holder, int[] location) {
        this.holder = holder;
        this.location = location;
    }

    @Override // com.dorbetia.pk.arab.base.Action1
    public final void action(Object activity) {
        // location[0] is x and location[1] is y, measured from the top start corner, so the array
        // needs at least two entries.
        holder.mPopupMenu.showAtLocation(holder.mMenu, Gravity.TOP | Gravity.START, location[0], location[1]);
    }
}

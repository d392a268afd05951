package com.dorbetia.pk.arab.ui.union;

import com.dorbetia.pk.arab.base.Action1;

/* compiled from: lambda */
public final /* synthetic */ class MemberViewHolderShowMenuAction implements Action1 {
    public final /* synthetic */ MemberViewHolder f$0;
    public final /* synthetic */ int[] f$1;

    public /* synthetic */ MemberViewHolderShowMenuAction(MemberViewHolder memberViewHolder, int[] location) {
        this.f$0 = memberViewHolder;
        this.f$1 = location;
    }

    /**
     * Shows the member popup menu at the screen coordinates in location. The array is read when
     * this runs, not when the action was created.
     */
    @Override // com.dorbetia.pk.arab.base.Action1
    public final void action(Object activity) {
        MemberViewHolder holder = this.f$0;
        int[] location = this.f$1;
        holder.mPopupMenu.showAtLocation(holder.mMenu, 8388659, location[0], location[1]);
    }
}

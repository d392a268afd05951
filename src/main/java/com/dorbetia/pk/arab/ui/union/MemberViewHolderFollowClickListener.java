/*
 * Follow button handler for a union member row: swaps the action button for a progress spinner,
 * sends a follow event to RoomSaDataUtils, then asks ContactManager to follow the holder's
 * account.
 */
package com.dorbetia.pk.arab.ui.union;

import android.view.View;

import com.dorbetia.pk.arab.bean.AccountInfo;
import com.dorbetia.pk.arab.room.RoomSaDataUtils;
import com.dorbetia.sawa.contact.ContactManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class MemberViewHolderFollowClickListener implements View.OnClickListener {
    public final MemberViewHolder holder;
    public final AccountInfo info;

    public MemberViewHolderFollowClickListener(MemberViewHolder holder, AccountInfo info) {
        this.holder = holder;
        this.info = info;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Nothing in this listener switches the button back; the spinner stays until something
        // else restores it.
        holder.mAction.setVisibility(View.INVISIBLE);
        holder.mActionProgress.setVisibility(View.VISIBLE);
        // The analytics call goes first, with a fixed label, 0, the member uid and the tag follow.
        RoomSaDataUtils.INSTANCE.followUser("\u516c\u4f1a\u5217\u8868", 0, info.getUid(), "follow");
        ContactManager.INSTANCE.follow(holder.mAccount.getUid());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

/*
 * Handles the popup menu on a union member row. A block or kick choice first passes a network
 * check, which reminds the user when offline. It then hides the row's menu button behind a spinner
 * and enqueues the matching union call with the session key, the holder's gid and the member uid.
 * MemberMenuBlockCallback or MemberMenuKickCallback receives the result. The popup closes after
 * every choice, including ids that match no branch.
 */
package com.dorbetia.pk.arab.ui.union;

import android.view.View;

import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.NetworkManager;
import com.dorbetia.pk.arab.widgets.PopupMenuWindow;

public final class MemberViewHolderMenuItemClickListener implements PopupMenuWindow.ItemClickListener {
    public final MemberViewHolder holder;

    public MemberViewHolderMenuItemClickListener(MemberViewHolder holder) {
        this.holder = holder;
    }

    @Override // com.dorbetia.pk.arab.widgets.PopupMenuWindow.ItemClickListener
    public final void onItemClick(PopupMenuWindow.MenuItem menuItem, int position) {
        int id = menuItem.id;
        // 1: add the member to the union's black list, 2: kick the member out of the union
        if (id == 1) {
            if (NetworkManager.requestNetworkConnectedAndReminder(BaseApp.sApp)) {
                // Hiding the menu button keeps it from being tapped again while the request is
                // queued.
                holder.mMenu.setVisibility(View.INVISIBLE);
                holder.mMenuProgress.setVisibility(View.VISIBLE);
                String sessionKey = AccountManager.get().getSessionKey();
                ApiManager.get().addUnionBlackList(sessionKey, holder.mGid, holder.mAccount.getUid())
                        .enqueue(new MemberMenuBlockCallback(holder));
            }
        } else if (id == 2 && NetworkManager.requestNetworkConnectedAndReminder(BaseApp.sApp)) {
            holder.mMenu.setVisibility(View.INVISIBLE);
            holder.mMenuProgress.setVisibility(View.VISIBLE);
            String sessionKey = AccountManager.get().getSessionKey();
            ApiManager.get().kickOutUnion(sessionKey, holder.mGid, holder.mAccount.getUid())
                    .enqueue(new MemberMenuKickCallback(holder));
        }
        holder.mPopupMenu.dismiss();
    }
}

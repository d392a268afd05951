/*
 * Unblock button handler for a member row on the union black list. After a network check, which
 * reminds the user when offline, it sends removeUnionBlackList with the session key, the holder's
 * gid and the member uid. MemberViewHolderUnblockCallback receives the result.
 */
package com.dorbetia.pk.arab.ui.union;

import android.view.View;

import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.NetworkManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class MemberViewHolderUnblockClickListener implements View.OnClickListener {
    public final MemberViewHolder holder;

    public MemberViewHolderUnblockClickListener(MemberViewHolder holder) {
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Offline taps change no views and send nothing; only the click is tracked.
        if (NetworkManager.requestNetworkConnectedAndReminder(BaseApp.sApp)) {
            // The action button is swapped for a spinner until MemberViewHolderUnblockCallback gets the result,
            // so it can't be tapped twice.
            holder.mAction.setVisibility(View.INVISIBLE);
            holder.mActionProgress.setVisibility(View.VISIBLE);
            String sessionKey = AccountManager.get().getSessionKey();
            ApiManager.get().removeUnionBlackList(sessionKey, holder.mGid, holder.mAccount.getUid())
                    .enqueue(new MemberViewHolderUnblockCallback(holder));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

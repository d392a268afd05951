/*
 * Button handler for the founder transfer confirmation. When the network check passes, button 1
 * stores a transferUnion call for the session, the activity's gid and the chosen member's uid in
 * mTransferCall. It then swaps the confirm button for a spinner and enqueues the call with
 * UnionMembersActivityTransferCallback. Any other button closes the dialog.
 */
package com.dorbetia.pk.arab.ui.union;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.base.Action2;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.AccountInfo;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.NetworkManager;
import com.dorbetia.pk.arab.widgets.ConfirmDialog;

public final class UnionMembersActivityTransferClickListener implements Action2 {
    public final UnionMembersActivity activity;
    public final AccountInfo info;

    public UnionMembersActivityTransferClickListener(UnionMembersActivity activity, AccountInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override // com.dorbetia.pk.arab.base.Action2
    public final void action(Object confirmDialog, Object button) {
        ConfirmDialog dialog = (ConfirmDialog) confirmDialog;
        Integer which = (Integer) button;
        if (which.intValue() == 1) {
            int uid = info.getUid();
            TextView confirm = dialog.confirm;
            ProgressBar progressBar = dialog.progressBar;
            // When offline, the check reminds the user and the dialog stays open with its buttons
            // unchanged, so confirm can be tapped again.
            if (NetworkManager.requestNetworkConnectedAndReminder(BaseApp.sApp)) {
                String sessionKey = AccountManager.get().getSessionKey();
                // Stored on the activity rather than in a local, so the activity keeps a reference
                // to the call in flight.
                activity.mTransferCall = ApiManager.get().transferUnion(sessionKey, activity.mGid, uid);
                progressBar.setVisibility(View.VISIBLE);
                confirm.setVisibility(View.INVISIBLE);
                activity.mTransferCall.enqueue(new UnionMembersActivityTransferCallback(activity, progressBar, confirm, dialog));
            }
        } else {
            dialog.dismiss();
        }
    }
}

/*
 * Button handler for the quit confirmation dialog. Button 1 sends quitUnion with the session key
 * and the activity's gid. It hands the activity, the dialog and its confirm and progress views to
 * QuitUnionCallback, which receives the result. Any other button just closes the dialog.
 */
package com.dorbetia.pk.arab.ui.union;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.base.Action2;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.widgets.ConfirmDialog;

public final class UnionDetailActivityQuitClickListener implements Action2 {
    public final UnionDetailActivity activity;

    public UnionDetailActivityQuitClickListener(UnionDetailActivity activity) {
        this.activity = activity;
    }

    @Override // com.dorbetia.pk.arab.base.Action2
    public final void action(Object confirmDialog, Object button) {
        ConfirmDialog dialog = (ConfirmDialog) confirmDialog;
        Integer which = (Integer) button;
        // The dialog stays open while the request runs, and it goes to the callback with its
        // views.
        if (which.intValue() == 1) {
            TextView confirm = dialog.confirm;
            ProgressBar progressBar = dialog.progressBar;
            // Confirm is hidden behind a spinner until QuitUnionCallback gets the result, so
            // quit can't be sent twice. No network check is made first.
            confirm.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            String sessionKey = AccountManager.get().getSessionKey();
            ApiManager.get().quitUnion(sessionKey, activity.mGid)
                    .enqueue(new QuitUnionCallback(activity, confirm, progressBar, dialog));
        } else {
            // Cancel sends nothing and leaves the union as it is.
            dialog.dismiss();
        }
    }
}

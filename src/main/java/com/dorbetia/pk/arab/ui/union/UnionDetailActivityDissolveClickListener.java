/*
 * Button handler for the dissolve confirmation dialog. Button 1 hands the dialog, its confirm
 * button and its progress bar to confirmDissolveUnion on the activity. Any other button closes the
 * dialog.
 */
package com.dorbetia.pk.arab.ui.union;

import com.dorbetia.pk.arab.base.Action2;
import com.dorbetia.pk.arab.widgets.ConfirmDialog;

public final class UnionDetailActivityDissolveClickListener implements Action2 {
    public final UnionDetailActivity activity;

    public UnionDetailActivityDissolveClickListener(UnionDetailActivity activity) {
        this.activity = activity;
    }

    @Override // com.dorbetia.pk.arab.base.Action2
    public final void action(Object confirmDialog, Object button) {
        ConfirmDialog dialog = (ConfirmDialog) confirmDialog;
        Integer which = (Integer) button;
        // On button 1 the dialog is left open here.
        if (which.intValue() == 1) {
            activity.confirmDissolveUnion(dialog, dialog.confirm, dialog.progressBar);
        } else {
            dialog.dismiss();
        }
    }
}

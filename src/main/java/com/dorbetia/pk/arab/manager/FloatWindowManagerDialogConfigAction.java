/*
 * Stateless setup for the overlay-permission ConfirmDialog, shared through INSTANCE. It sets the
 * title and the confirm and cancel labels, removes the explanation view from layout, and hides the
 * close button while keeping its space.
 */
package com.dorbetia.pk.arab.manager;

import android.view.View;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.Action1;
import com.dorbetia.pk.arab.widgets.ConfirmDialog;

public final class FloatWindowManagerDialogConfigAction implements Action1 {
    public static final FloatWindowManagerDialogConfigAction INSTANCE = new FloatWindowManagerDialogConfigAction();

    @Override // com.dorbetia.pk.arab.base.Action1
    public final void action(Object dialog) {
        ConfirmDialog confirmDialog = (ConfirmDialog) dialog;
        confirmDialog.title.setText(R.string.float_window_request_tips2);
        confirmDialog.confirm.setText(R.string.string_go_settings);
        confirmDialog.cancel.setText(R.string.btn_cancel);
        confirmDialog.explain.setVisibility(View.GONE);
        confirmDialog.close.setVisibility(View.INVISIBLE);
    }
}

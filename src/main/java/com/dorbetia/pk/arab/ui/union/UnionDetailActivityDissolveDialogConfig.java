package com.dorbetia.pk.arab.ui.union;

import android.view.View;

import com.dorbetia.pk.arab.base.Action1;
import com.dorbetia.pk.arab.widgets.ConfirmDialog;

public final class UnionDetailActivityDissolveDialogConfig implements Action1 {
    public static final UnionDetailActivityDissolveDialogConfig INSTANCE = new UnionDetailActivityDissolveDialogConfig();

    /**
     * Sets the dissolve dialog texts. The explanation is made INVISIBLE, not GONE, so it still
     * takes its space.
     */
    @Override // com.dorbetia.pk.arab.base.Action1
    public final void action(Object confirmDialog) {
        ConfirmDialog dialog = (ConfirmDialog) confirmDialog;
        dialog.title.setText(2131821007);
        dialog.explain.setVisibility(View.INVISIBLE);
        dialog.confirm.setText(2131820999);
        dialog.cancel.setText(2131820869);
    }
}

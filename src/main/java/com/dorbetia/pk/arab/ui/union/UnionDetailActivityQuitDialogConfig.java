/*
 * Stateless setup for the quit confirmation dialog: quit title, standard confirm and cancel
 * labels, and a hidden explanation. A single INSTANCE is reused because it holds no fields.
 */
package com.dorbetia.pk.arab.ui.union;

import android.view.View;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.Action1;
import com.dorbetia.pk.arab.widgets.ConfirmDialog;

public final class UnionDetailActivityQuitDialogConfig implements Action1 {
    public static final UnionDetailActivityQuitDialogConfig INSTANCE = new UnionDetailActivityQuitDialogConfig();

    @Override // com.dorbetia.pk.arab.base.Action1
    public final void action(Object confirmDialog) {
        ConfirmDialog dialog = (ConfirmDialog) confirmDialog;
        dialog.title.setText(R.string.union_quit_title);
        // INVISIBLE keeps the explanation's space in the layout, unlike GONE.
        dialog.explain.setVisibility(View.INVISIBLE);
        dialog.confirm.setText(R.string.confirm);
        dialog.cancel.setText(R.string.cancel);
    }
}

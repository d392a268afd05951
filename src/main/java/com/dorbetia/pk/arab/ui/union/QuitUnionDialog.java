/*
 * Builds both dialogs through one create method. The two differ only in the text config object
 * passed to ConfirmDialog.Builder.config.
 */
package com.dorbetia.pk.arab.ui.union;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorbetia.pk.arab.base.Action1;
import com.dorbetia.pk.arab.widgets.ConfirmDialog;

/**
 * The quit and dissolve confirmations of the union screen: a ConfirmDialog with the texts of each
 * case. The confirm button goes to Callback.onConfirm, cancel and close to Callback.onCancel.
 */
public class QuitUnionDialog {

    public interface Callback {
        void onConfirm(View cancel, TextView confirm, ProgressBar progressBar, Dialog dialog);

        void onCancel(Dialog dialog);
    }

    public static Dialog createWarningDialog(Activity activity, Callback callback) {
        return create(activity, UnionDetailActivityQuitDialogConfig.INSTANCE, callback);
    }

    public static Dialog createReleaseDialog(Activity activity, Callback callback) {
        return create(activity, UnionDetailActivityDissolveDialogConfig.INSTANCE, callback);
    }

    /**
     * Action1 is used as a raw type here, which is why the unchecked warning is suppressed.
     */
    @SuppressWarnings("unchecked")
    private static Dialog create(Activity activity, Action1 texts, Callback callback) {
        return new ConfirmDialog.Builder(activity)
                .config(texts)
                .setClickListener((dialog, which) -> {
                    // Any other value of which goes to onCancel. onConfirm receives the dialog's
                    // cancel view, confirm text and progress bar together with the dialog itself,
                    // so the caller controls them while its request runs.
                    if (which == ConfirmDialog.WHICH_CONFIRM) {
                        callback.onConfirm(dialog.cancel, dialog.confirm, dialog.progressBar, dialog);
                    } else {
                        callback.onCancel(dialog);
                    }
                })
                .create();
    }
}

/*
 * Shows a non-cancelable, undimmed loading dialog and tracks one per activity hash code.
 * showDialog and dismissDialog look the dialog up in the static sDialogs map by that hash code.
 * showDialog reuses or creates it, and both methods run the show or dismiss through
 * Utils.safeShowPopupWindow. Weak references mean the map alone does not keep a dialog alive.
 */
package com.dorbetia.pk.arab.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BaseDialog;
import com.dorbetia.pk.arab.utils.Utils;

import java.lang.ref.WeakReference;

public class LoadingDialog extends BaseDialog {
    /**
     * Keyed by Activity.hashCode; an entry is added only when the deferred show action runs, and
     * removed by dismissDialog.
     */
    public static SparseArray<WeakReference<BaseDialog>> sDialogs = new SparseArray<>();

    public LoadingDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Neither back nor an outside tap closes it, so it stays until it is dismissed in code.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(R.layout.dialog_loading);
        Window window = getWindow();
        if (window != null) {
              window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.alpha = 1f;
            // No dimming at all, unlike the 0.4 used by GuideDialog.
            attributes.dimAmount = 0.0f;
            window.setAttributes(attributes);
        }
    }

    public static void showDialog(Activity activity) {
        final int hash = activity.hashCode();
        WeakReference<BaseDialog> reference = sDialogs.get(hash);
        BaseDialog dialog = reference != null ? reference.get() : null;
        if (dialog == null) {
            dialog = new LoadingDialog(activity);
            BaseDialog newDialog = dialog;
            Utils.safeShowPopupWindow(activity, () -> {
                // The entry is stored only when this action runs, together with the show call.
                sDialogs.put(hash, new WeakReference<>(newDialog));
                newDialog.show();
            });
        } else if (!dialog.isShowing()) {
            // A hidden dialog that already exists is shown again, while one that is already
            // showing is left alone.
            Utils.safeShowPopupWindow(activity, dialog::show);
        }
    }

    public static void dismissDialog(Activity activity) {
        final int hash = activity.hashCode();
        WeakReference<BaseDialog> reference = sDialogs.get(hash);
        BaseDialog dialog = reference != null ? reference.get() : null;
        if (dialog != null) {
            Utils.safeShowPopupWindow(activity, () -> {
                dialog.dismiss();
                // Removing the entry after dismissal means the next showDialog builds a fresh
                // dialog.
                sDialogs.remove(hash);
            });
        }
    }
}

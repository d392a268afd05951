/*
 * Shows a fixed tips layout in a non-cancelable, title-less dialog with a transparent window. It
 * reports the cancel and confirm views to the given listener as BUTTON_NEGATIVE and
 * BUTTON_POSITIVE. A null listener leaves both views inert, and neither click dismisses the dialog
 * by itself.
 */
package com.dorbetia.pk.arab.widgets;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.annotation.NonNull;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BaseDialog;

public class ConfirmTipsDialog extends BaseDialog {
    public ConfirmTipsDialog(@NonNull Context context, DialogInterface.OnClickListener listener) {
        super(context);
        if (getWindow() != null) {
            Window window = getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Requested before setContentView, as the platform requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm_tips);
        findViewById(R.id.cancel).setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this, AlertDialog.BUTTON_NEGATIVE);
            }
        });
        findViewById(R.id.confirm).setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this, AlertDialog.BUTTON_POSITIVE);
            }
        });
    }
}

/*
 * Shows a transparent, untitled guide dialog that can't be closed by tapping outside; its confirm
 * button gets a listener built from the dialog and the activity.
 */
package com.dorbetia.pk.arab.ui.audio2.lucky;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BaseDialog;

public class LuckyMoneyGuideDialog extends BaseDialog {
    public LuckyMoneyGuideDialog(Activity context) {
        super(context);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCanceledOnTouchOutside(false);
        // This has to come before setContentView, as the platform requires window features to be
        // requested first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_lucky_money_guide2);
        findViewById(R.id.confirm).setOnClickListener(new LuckyMoneyGuideClickListener(this, context));
    }
}

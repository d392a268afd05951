/*
 * Guide dialog with a transparent background that cannot be closed by touching outside it. Its one
 * button closes it and, when the host is an AudioLiveActivity, opens the lucky money sender
 * through showLuckyMoney.
 */
package com.dorbetia.pk.arab.ui.audio2;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BaseDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class LuckyMoneyGuideDialog extends BaseDialog {

    public LuckyMoneyGuideDialog(final Activity activity) {
        super(activity);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCanceledOnTouchOutside(false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_lucky_money_guide);
        findViewById(R.id.buttonPanel).setOnClickListener(v -> {
            dismiss();
            // Any other activity type only gets the dialog closed.
            if(activity instanceof AudioLiveActivity){
                ((AudioLiveActivity)activity).showLuckyMoney();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}

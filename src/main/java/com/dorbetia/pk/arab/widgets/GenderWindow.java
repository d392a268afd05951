/*
 * Full-width bottom popup offering male and female choices. Tapping either one stores a gender
 * code, dismisses the popup and records the click with the Sensors Data tracking helper. Callers
 * read the stored code through getGender.
 */
package com.dorbetia.pk.arab.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BasePopupWindow;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class GenderWindow extends BasePopupWindow implements View.OnClickListener {

    /**
     * Starts at 0 and becomes 1 for male or 2 for female; it stays 0 if the popup is closed
     * without tapping either choice.
     */
    public int mGender;

    public GenderWindow(Context context) {
        super(context);
        setAnimationStyle(R.style.PopAnimDialogBottom);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        View contentView = LayoutInflater.from(context).inflate(R.layout.window_gender, null);
        setContentView(contentView);
        contentView.findViewById(R.id.male).setOnClickListener(this);
        contentView.findViewById(R.id.female).setOnClickListener(this);

    }

    public int getGender() {
        return mGender;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.female:
                mGender = 2;
                break;
            case R.id.male:
                mGender = 1;
                break;
        }
        // Dismissal follows setting the code for both buttons, so code reacting to the dismissal
        // already sees the new value.
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

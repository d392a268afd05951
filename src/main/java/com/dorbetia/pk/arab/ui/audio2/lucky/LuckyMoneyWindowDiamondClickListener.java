/*
 * Click listener for one coin tier of the lucky-money window: it holds the window and the tier's
 * index, and it selects that tier when clicked.
 */
package com.dorbetia.pk.arab.ui.audio2.lucky;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class LuckyMoneyWindowDiamondClickListener implements View.OnClickListener {
    public final LuckyMoneyWindow window;
    /**
     * Position of the tier in the window's lists, 0 to 3 as set up by the window's constructor.
     */
    public final int index;

    public LuckyMoneyWindowDiamondClickListener(final LuckyMoneyWindow window, final int index) {
        super();
        this.window = window;
        this.index = index;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(final View v) {
        this.window.selectedDiamond(this.index);

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

/*
 * Retries the product list load by calling loadDiamond when the dialog's error message is tapped,
 * then reports the click.
 */
package com.dorbetia.sawa.pay.ui

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class DiamondDialogFragmentRetryClickListener(
        private val fragment: DiamondDialogFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.loadDiamond()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

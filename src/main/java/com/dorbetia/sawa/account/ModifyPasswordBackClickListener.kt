/*
 * Routes a tap on the back control through onBackPressed, so the activity's own back handling
 * applies, then reports the click.
 */
package com.dorbetia.sawa.account

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ModifyPasswordBackClickListener internal constructor(
    private val activity: ModifyPasswordActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}

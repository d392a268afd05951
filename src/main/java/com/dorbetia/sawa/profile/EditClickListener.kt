/*
 * Opens the personal edit screen for result with request code 110, only on the user's own profile;
 * other taps, or taps before view state exists, are just tracked.
 */
package com.dorbetia.sawa.profile

import android.content.Intent
import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class EditClickListener(private val activity: ProfileActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.viewState?.let {
            if (it.isSelf) {
                val intent = Intent(activity, PersonalEditActivity::class.java)
                activity.startActivityForResult(intent, 110)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

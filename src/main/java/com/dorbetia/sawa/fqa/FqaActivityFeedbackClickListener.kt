/*
 * Opens the feedback screen from the FQA activity when clicked, then reports the click to the
 * analytics helper once the activity start has been requested.
 */
package com.dorbetia.sawa.fqa

import android.content.Intent
import android.view.View
import com.dorbetia.pk.arab.ui.feedback.FeedbackActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class FqaActivityFeedbackClickListener(private val activity: FqaActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.startActivity(Intent(activity, FeedbackActivity::class.java))
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

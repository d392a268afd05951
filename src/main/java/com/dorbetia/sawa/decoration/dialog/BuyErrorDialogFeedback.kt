/*
 * Sends the user from the purchase-error dialog to the feedback screen and then closes the dialog.
 * The activity starts only when the dialog has one; dismissal and click tracking run either way.
 */
package com.dorbetia.sawa.decoration.dialog

import android.content.Intent
import android.view.View

import com.dorbetia.pk.arab.ui.feedback.FeedbackActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class BuyErrorDialogFeedback(private val dialog: BuyErrorDialog)
    : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.lifecycleActivity?.let {
            it.startActivity(Intent(it, FeedbackActivity::class.java))
        }
        dialog.dismissAllowingStateLoss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

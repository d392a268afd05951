/*
 * Click handler that starts FeedbackActivity with an explicit intent built from the fragment's
 * context, then tracks the click; requireContext throws if the fragment is detached.
 */
package com.dorbetia.sawa.live.im

import android.content.Intent
import android.view.View
import com.dorbetia.pk.arab.ui.feedback.FeedbackActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LiveIMChatFragmentFeedbackClickListener(private val fragment: LiveIMChatFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.startActivity(Intent(fragment.requireContext(), FeedbackActivity::class.java))
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

/*
 * Click handler that opens a fixed web page in WebViewActivity, titled with the localized
 * social_law string, then tracks the click; it works from the held FragmentActivity, not from a
 * fragment.
 */
package com.dorbetia.sawa.live.im

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.ui.web.WebViewActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class IMChatFragmentSocialLawClickListener(private val activity: FragmentActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val title = activity.getString(R.string.social_law)
        WebViewActivity.launchWebView(
            activity,
            "https://app.example/html/act_convention/",
            title
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

/*
 * Click handler that opens a fixed web page in WebViewActivity with the localized social_law
 * title, taking both string and context from the fragment, which must therefore be attached; it
 * tracks the click afterwards.
 */
package com.dorbetia.sawa.live.im

import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.ui.web.WebViewActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LiveIMChatFragmentSocialLawClickListener(private val fragment: LiveIMChatFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val title = fragment.getString(R.string.social_law)
        WebViewActivity.launchWebView(
            fragment.requireContext(),
            "https://app.example/html/act_convention/",
            title
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

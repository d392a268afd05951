/*
 * Click handler that launches ProfileActivity for the chat fragment's uid, tagging the source as
 * MESSAGE_CHAT_DIALOG so the profile knows where it was opened from, then tracks the click.
 */
package com.dorbetia.sawa.live.im

import android.view.View
import com.dorbetia.sawa.profile.ProfileActivity
import com.dorbetia.sawa.profile.ProfileSource
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LiveIMChatFragmentProfileClickListener(private val fragment: LiveIMChatFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        ProfileActivity.launch(fragment.requireContext(), fragment.uid, ProfileSource.MESSAGE_CHAT_DIALOG)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

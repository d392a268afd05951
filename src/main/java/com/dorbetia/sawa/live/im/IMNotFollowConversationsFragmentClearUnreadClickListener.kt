/*
 * Click handler that asks the not-followed conversations view model to clear unread conversations,
 * then records the click for analytics.
 */
package com.dorbetia.sawa.live.im

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class IMNotFollowConversationsFragmentClearUnreadClickListener(
    private val fragment: IMNotFollowConversationsFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.clearUnreadConversations()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

/*
 * Click handler that finishes the not-followed fragment's host activity, then tracks the click;
 * requireActivity throws if the fragment is detached.
 */
package com.dorbetia.sawa.live.im

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class IMNotFollowConversationsFragmentFinishClickListener(
    private val fragment: IMNotFollowConversationsFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.requireActivity().finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

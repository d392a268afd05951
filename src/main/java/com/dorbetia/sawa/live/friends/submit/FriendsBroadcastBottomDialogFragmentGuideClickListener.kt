/*
 * Click handler that replaces the broadcast bottom dialog with the guide dialog, showing the guide
 * on the same parent fragment manager and then dismissing the bottom dialog.
 */
package com.dorbetia.sawa.live.friends.submit

import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ScreenUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class FriendsBroadcastBottomDialogFragmentGuideClickListener(private val fragment: FriendsBroadcastBottomDialogFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Sixty percent of screen height, truncated: a 2000 px screen gives 1200, passed as
        // key_height.
        val height = (ScreenUtils.getScreenHeight() * 0.60f).toInt()
        FriendsBroadcastGuideDialogFragment().apply {
            arguments = bundleOf("key_height" to height)
        }.show(fragment.parentFragmentManager, "friends_broadcast_guide")
        fragment.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}

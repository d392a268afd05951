/*
 * Click handler that shows the operation dialog with the contact's ban state, false when no
 * contact info is loaded, and wires its ban and report callbacks to UserBanToggleListener and
 * TipsterLauncher.
 */
package com.dorbetia.sawa.live.im

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LiveIMChatFragmentOperationClickListener(private val fragment: LiveIMChatFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val isBan = fragment.viewModel.state.contactInfo?.isBan ?: false
        IMChatOperationDialog.show(isBan, fragment.parentFragmentManager).apply {
            onBanItemClick = UserBanToggleListener(fragment)
            onReportItemClick = TipsterLauncher(fragment)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

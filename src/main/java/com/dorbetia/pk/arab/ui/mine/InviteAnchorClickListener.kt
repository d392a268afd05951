/*
 * Opens the invite-anchor web page, using the address in the view-model state and the itemAnchor
 * row's title as the page title. Unlike most rows, it sends no page-operation tracking.
 */
package com.dorbetia.pk.arab.ui.mine

import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.ui.web.WebViewActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 邀请主播
 */
class InviteAnchorClickListener(private val fragment: MineFragment2) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.run {
            WebViewActivity.launchWebView(
                requireContext(),
                viewModel.state.inviteAnchorAddress,
                requireView().findViewById<MineListItemView>(R.id.itemAnchor).title
            )
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

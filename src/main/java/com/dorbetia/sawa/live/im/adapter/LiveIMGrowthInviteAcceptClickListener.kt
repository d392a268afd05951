/*
 * A tap asks the binder's view model to accept the invitation identified by the message's rid and
 * invitationId, then records the click for analytics.
 */
package com.dorbetia.sawa.live.im.adapter

import android.view.View
import com.dorbetia.sawa.im.SawaGrowthInviteMessage
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LiveIMGrowthInviteAcceptClickListener(
    private val binder: LiveIMGrowthInviteMessageViewBinder,
    private val message: SawaGrowthInviteMessage
) : View.OnClickListener {
    override fun onClick(v: View?) {
        binder.viewModel.acceptInvitation(
            message.rid,
            message.invitationId
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
